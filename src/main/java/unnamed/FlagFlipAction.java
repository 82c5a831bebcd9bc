package unnamed;

import kotlin.Unit;

/** Flips a boolean state: opens a closed panel, closes an open dialog. */
public final class FlagFlipAction implements ActionCallback {
    public final MutableLiveState flag;
    public final byte kind;

    public FlagFlipAction(MutableLiveState flag, byte kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object create() {
        flag.setValue(!((Boolean) flag.getValue()));
        return Unit.INSTANCE;
    }
}
