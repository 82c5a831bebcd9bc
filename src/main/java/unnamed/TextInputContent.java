/*
 * Draws one settings dialog's text input, picking the label from kind and binding the field to a
 * shared state both ways.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The input of a settings dialog: one text field bound to state, labelled by what it takes
 * (kind 4 billing server URL, 5 access key, 6 duress password, 7 SOCKS proxy, 8 relay server URL).
 */
public final class TextInputContent implements Function2 {
    public final MutableLiveState state;
    public final byte kind;

    public TextInputContent(MutableLiveState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    /**
     * Emits a TextField node inside its own group. The node shows the state's current value, and
     * typing writes straight back into that state, so the next composition shows what was typed.
     */
    static void field(String label, MutableLiveState state, Composer composer) {
        composer.startGroup(0x5449);
        ComposeNode node = composer.emit("TextField");
        node.isTextField = true;
        node.contentDescription = label;
        node.fieldValue = state.getValue();
        // The value is stored as it arrives, with no trimming or checks.
        node.onValueChange = (kotlin.jvm.functions.Function1) value -> {
            state.setValue(value);
            return Unit.INSTANCE;
        };
        composer.endNode();
        composer.endGroup();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        String label;
        // Kinds 4 to 7 each have their own label. Every other kind, 8 included, falls to the
        // default and is labelled as the relay server URL.
        switch (kind) {
            case 4:
                label = "Billing server URL";
                break;
            case 5:
                label = "Access key";
                break;
            case 6:
                label = "Duress password";
                break;
            case 7:
                label = "SOCKS proxy host:port";
                break;
            default:
                label = "Relay server URL";
                break;
        }
        field(label, state, (Composer) composer);
        return Unit.INSTANCE;
    }
}
