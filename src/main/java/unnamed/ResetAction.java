/*
 * Resets two Compose states that a dialog reads, input to "" and error to null, so reopening it
 * shows no stale text or message.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/** Clears a dialog's input and error (kind 8: the open-channel dialog's abort). */
public final class ResetAction implements ActionCallback {
    public final MutableState input;
    public final MutableState error;
    public final byte kind;

    public ResetAction(MutableState input, MutableState error, byte kind) {
        this.input = input;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object create() {
        input.setValue("");
        error.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
