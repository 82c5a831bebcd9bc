/*
 * Decorates AppComponents.TextField: while the current text is empty, a non-blank placeholder is
 * drawn in the theme's outline colour. The inner field is composed after it in every case.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The decoration of AppComponents.TextField: the placeholder in the muted colour while the field is empty, then the field. */
public final class TextFieldPlaceholder implements Function3 {
    public final String text;
    public final String placeholder;
    public final int fontSize;
    public final TextActionTokens tokens;

    public TextFieldPlaceholder(String text, String placeholder, int fontSize, TextActionTokens tokens) {
        this.text = text;
        this.placeholder = placeholder;
        this.fontSize = fontSize;
        this.tokens = tokens;
    }

    @Override
    public Object invoke(Object innerTextField, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // A null or empty placeholder counts as none, so nothing extra is drawn.
        if (text.isEmpty() && placeholder != null && !placeholder.isEmpty()) {
            // The two branches open replace groups with different keys, so the composer treats the
            // placeholder's presence as a change of structure rather than a reuse. The single
            // endGroup below closes whichever group was opened.
            c.startReplaceGroup(-226476341);
            OtuTextKt.OtuText(placeholder, null, tokens.outlineColor(), 0L, 0L, null, 0L, 0, false, 0, 0,
                    TextActionTheme.textStyle(fontSize, null, c, 2), c, 0, 0, 131066);
        } else {
            c.startReplaceGroup(-226476342);
        }
        c.endGroup(false);
        ContentBlock.invokeComposable(innerTextField, c, 0);
        return Unit.INSTANCE;
    }
}
