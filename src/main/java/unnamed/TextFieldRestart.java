/*
 * Keeps one TextField call's sixteen arguments and makes the call again when invoked.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes AppComponents.TextField with the arguments it was called with. */
public final class TextFieldRestart implements Function2 {
    public final String text;
    public final Function1 onValueChanged;
    public final Modifier modifier;
    public final int fontSize;
    public final boolean isPassword;
    public final String placeholder;
    public final boolean singleLine;
    public final int maxLines;
    public final boolean capitalize;
    public final int imeAction;
    public final LazyProvider onImeAction;
    public final String contentDescription;
    /**
     * changed and changed1 hold the call's change flags split across two ints.
     */
    public final int changed;
    public final int changed1;
    /**
     * defaults is passed back exactly as it was received.
     */
    public final int defaults;

    public TextFieldRestart(String text, Function1 onValueChanged, Modifier modifier, int fontSize, boolean isPassword, String placeholder, boolean singleLine, int maxLines, boolean capitalize, int imeAction, LazyProvider onImeAction, String contentDescription, int changed, int changed1, int defaults) {
        this.text = text;
        this.onValueChanged = onValueChanged;
        this.modifier = modifier;
        this.fontSize = fontSize;
        this.isPassword = isPassword;
        this.placeholder = placeholder;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.capitalize = capitalize;
        this.imeAction = imeAction;
        this.onImeAction = onImeAction;
        this.contentDescription = contentDescription;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        Composer c = (Composer) composer;
        // Only changed gets bit 0 set; changed1 and defaults go back unchanged and the force
        // argument is not read. The arguments must stay in TextField's own order, because a swap
        // between same-typed neighbours would still compile. Examples are fontSize and maxLines,
        // isPassword and singleLine, or placeholder and contentDescription.
        AppComponents.TextField(text, onValueChanged, modifier, fontSize, isPassword, placeholder, singleLine, maxLines, capitalize, imeAction, onImeAction, contentDescription, c, changed | 1, changed1, defaults);
        return Unit.INSTANCE;
    }
}
