/*
 * Lays out the body that AppComponents.ThemedContent composes: each invoke calls the header slot,
 * then the content block, then the footer, all with the same composer, so their output appears in
 * that order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The body of AppComponents.ThemedContent: header, content and footer, in that order. */
public final class ThemedContentBody implements Function2 {
    public final TextActionTokens tokens;
    public final ContentBlock content;
    public final SlotLambda header;
    public final Function3 footer;

    public ThemedContentBody(TextActionTokens tokens, ContentBlock content, SlotLambda header, Function3 footer) {
        this.tokens = tokens;
        this.content = content;
        this.header = header;
        this.footer = footer;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        header.invoke(c, 0);
        content.invoke(c, 0);
        // The footer is a Function3 and needs a receiver scope, so it is handed the ColumnScope
        // singleton ahead of the composer.
        footer.invoke(ColumnScope.INSTANCE, c, 0);
        return Unit.INSTANCE;
    }
}
