package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The desktop link section's inputs: the link code scanner and the field a code is pasted into. */
public final class LinkWidgets {
    private LinkWidgets() {
    }

    /**
     * The camera view that reads a link code and hands it to onPayload. The camera and barcode
     * reader are device stand-ins here: a scanned code arrives as text typed into this node.
     */
    public static void scanner(Object onPayload, ActionCallback onDenied, Modifier modifier, Composer composer, int changed) {
        composer.startGroup(0x4c57);
        ComposeNode node = composer.emit("Scanner");
        node.setModifier(modifier == null ? Modifier.Companion : modifier);
        node.isTextField = true;
        node.contentDescription = "Scan link code";
        node.fieldValue = "";
        node.onValueChange = (Function1) code -> {
            ((Function1) onPayload).invoke(code);
            return Unit.INSTANCE;
        };
        composer.endNode();
        composer.endGroup();
    }

    /** A text field for a pasted link code, with the button that submits it. */
    public static void pasteField(String hint, String placeholder, String buttonLabel, Object onSubmit, Composer composer, int changed) {
        composer.startGroup(0x4c58);
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.EMPTY) {
            remembered = StateFactory.mutableState("");
            composer.updateRememberedValue(remembered);
        }
        MutableLiveState text = (MutableLiveState) remembered;
        TextViews.plain(hint, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        ComposeNode field = composer.emit("TextField");
        field.isTextField = true;
        field.contentDescription = placeholder;
        field.fieldValue = text.getValue();
        field.onValueChange = (Function1) value -> {
            text.setValue(value);
            return Unit.INSTANCE;
        };
        composer.endNode();
        AppWidgets.textButton(buttonLabel, 13, null, null, 0L, false, false, null, (LazyProvider) () -> ((Function1) onSubmit).invoke(text.getValue()), composer, 0, 0);
        composer.endGroup();
    }
}
