package unnamed;

import kotlin.Unit;

/** An abort button with nothing to reset: the dialog closes through its dismiss action. */
public final class DialogNoOp implements ActionCallback {
    public final byte kind;

    public DialogNoOp(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object create() {
        return Unit.INSTANCE;
    }
}
