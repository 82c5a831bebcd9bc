package unnamed;

import kotlin.Unit;

/** A settings row that opens its dialog (kind 0 total wipe, kind 1 duress password). */
public final class ActionWrapper implements LazyProvider {
    public final MutableLiveState dialog;
    public final byte kind;

    public ActionWrapper(MutableLiveState dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object create() {
        dialog.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
