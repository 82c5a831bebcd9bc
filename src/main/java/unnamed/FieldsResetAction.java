package unnamed;

import kotlin.Unit;

/** Aborts a dialog: kinds 10 and 11 clear both password fields, kind 9 closes the access-key dialog and clears the key. */
public final class FieldsResetAction implements ActionCallback {
    public final MutableLiveState first;
    public final MutableLiveState second;
    public final byte kind;

    public FieldsResetAction(MutableLiveState first, MutableLiveState second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object create() {
        first.setValue(kind == 9 ? (Object) Boolean.FALSE : "");
        second.setValue("");
        return Unit.INSTANCE;
    }
}
