package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** Closes a settings dialog by resetting the state it holds; kind picks the state's type. */
public final class DismissAction implements ActionCallback {
    public final MutableLiveState state;
    public final byte kind;

    public DismissAction(MutableLiveState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    /** The home dialogs' form: kind 13 closes the open-channel dialog, 14 and 11 clear the rename and remove targets. */
    public DismissAction(MutableState state, byte kind) {
        this((MutableLiveState) state, kind);
    }

    @Override
    public Object create() {
        switch (kind) {
            case 21:
                // the duress dialog's typed password
                state.setValue("");
                break;
            case 14:
            case 11:
                // the home screen's rename / remove target
                state.setValue(null);
                break;
            case 27:
                // the scanner reported the camera permission denied
                state.setValue(Boolean.TRUE);
                break;
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
