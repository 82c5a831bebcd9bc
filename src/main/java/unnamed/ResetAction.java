package unnamed;

/** Clears a dialog's input and error (kind 8: the open-channel dialog's abort). */
public final class ResetAction implements ActionCallback {
    public final jr2 input;
    public final jr2 error;
    public final byte kind;

    public ResetAction(jr2 input, jr2 error, byte kind) {
        this.input = input;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object create() {
        input.setValue("");
        error.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
