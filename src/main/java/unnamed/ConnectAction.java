package unnamed;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

/**
 * The open-channel dialog's "Connect" (kind 3): opens a thread with the typed username. A failure
 * shows its message in the same dialog, opened again; success clears and closes it.
 */
public final class ConnectAction implements ActionCallback {
    public final CoroutineScope scope;
    public final MutableState input;
    public final RealBackend vm;
    public final MutableState error;
    public final MutableState dialog;
    public final byte kind;

    public ConnectAction(CoroutineScope scope, MutableState input, RealBackend vm, MutableState error, MutableState dialog, byte kind) {
        this.scope = scope;
        this.input = input;
        this.vm = vm;
        this.error = error;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object create() {
        String name = kotlin.text.StringsKt.trim((CharSequence) input.getValue()).toString();
        String failure = vm.openChannel(name);
        if (failure == null) {
            input.setValue("");
            error.setValue(null);
            dialog.setValue(Boolean.FALSE);
        } else {
            error.setValue(failure);
            dialog.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
