// Compose foundation stand-in (renderer stand-in, no drawing): BasicTextField from Java. A TextField
// node keeps the value and the change callback, so typing into the node hands the new text to the
// callback; the decoration box (placeholder, frame) is composed as the node's children.
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldCore {
    static final int FIELD_KEY = 0x5446;
    /** The inner text field the decoration box places: the field node itself, so it adds nothing. */
    static final Function2<Object, Object, Object> INNER_FIELD = (composer, changed) -> Unit.INSTANCE;

    private TextFieldCore() {
    }

    public static void basicTextField(String value, Object onValueChange, Modifier modifier, boolean readOnly, Object textStyle,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, Object onTextLayout, Object cursorBrush, Object decorationBox, Composer composer,
            int changed) {
        composer.startGroup(FIELD_KEY);
        ComposeNode node = composer.emit("TextField");
        node.setModifier(modifier == null ? Modifier.Companion : modifier);
        node.isTextField = true;
        node.fieldValue = value;
        node.onValueChange = readOnly ? null : onValueChange;
        node.shownValue = visualTransformation instanceof KeyProvider
                ? ((KeyProvider) visualTransformation).provide(new StyledText(value)).text.text : null;
        if (decorationBox != null) {
            ContentBlock.invokeComposable(decorationBox, INNER_FIELD, composer, 0);
        }
        composer.endNode();
        composer.endGroup();
    }
}
