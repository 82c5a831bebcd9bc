package unnamed;

/** A dialog button that does nothing itself (kinds 24, 25: abort; the dialog's dismiss closes it). */
public final class NoArgAction implements ActionCallback {
    public final byte kind;

    public NoArgAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object create() {
        return kotlin.Unit.INSTANCE;
    }
}
