/*
 * Click handler holding the dialog's input and error states plus the callback that opens the group
 * screen. Each click resets both states before navigating.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/** The open-channel dialog's "New group": clears the dialog and opens the group screen (kind 9). */
public final class NewGroupAction implements ActionCallback {
    public final Function0 groupScreen;
    public final MutableState input;
    public final MutableState error;
    public final byte kind;

    public NewGroupAction(Function0 groupScreen, MutableState input, MutableState error, byte kind) {
        this.groupScreen = groupScreen;
        this.input = input;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object create() {
        // Both states are cleared before groupScreen runs, so a reopened dialog starts empty and
        // without a stale error.
        input.setValue("");
        error.setValue(null);
        groupScreen.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
