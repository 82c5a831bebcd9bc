package unnamed;

import kotlin.Unit;

/** A settings row that opens its dialog (kind 28 access key, kind 29 backup export). */
public final class StateSetter implements LazyProvider {
    public final MutableLiveState dialog;
    public final byte kind;

    public StateSetter(MutableLiveState dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object create() {
        dialog.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
