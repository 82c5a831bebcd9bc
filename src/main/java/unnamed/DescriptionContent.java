/*
 * A composable slot taking a row scope, composer and change flags; invoking it draws the stored
 * text through TextViews.plain, leaving every other parameter at its placeholder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The body of a description card: its text in the muted colour. */
public final class DescriptionContent implements Function3 {
    public final Object colors;
    public final String text;
    public final byte kind;

    public DescriptionContent(Object colors, String text, byte kind) {
        this.colors = colors;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        // The composer arrives as Object and is cast so the Compose call can record into it.
        TextViews.plain(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131066);
        return Unit.INSTANCE;
    }
}
