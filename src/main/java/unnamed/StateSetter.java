package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/** A settings row that opens its dialog (kind 28 access key, kind 29 backup export). */
public final class StateSetter implements LazyProvider, Function1<Object, Object> {
    public final MutableLiveState dialog;
    public final byte kind;

    public StateSetter(MutableLiveState dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    /** The home search field's setter (kind 14): the typed text goes into the state. */
    public StateSetter(MutableState state, byte kind) {
        this((MutableLiveState) state, kind);
    }

    @Override
    public Object invoke(Object value) {
        dialog.setValue(value);
        return Unit.INSTANCE;
    }

    @Override
    public Object create() {
        dialog.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
