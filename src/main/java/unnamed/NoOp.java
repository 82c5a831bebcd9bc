package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The empty () -> Unit action (a dialog's abort, which only dismisses); kind tells the call sites apart. */
public final class NoOp implements Function0<Unit> {
    public final byte kind;

    public NoOp(byte kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
