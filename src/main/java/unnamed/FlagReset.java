package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The chat screen's dismiss of a sheet or dialog held by a flag (rename, attach): sets the flag to false. */
public final class FlagReset implements Function0<Unit> {
    public final MutableLiveState flag;
    public final byte kind;

    public FlagReset(MutableLiveState flag, byte kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        flag.setValue(false);
        return Unit.INSTANCE;
    }
}
