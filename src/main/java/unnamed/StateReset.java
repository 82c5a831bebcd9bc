package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The chat screen's close and dismiss actions: clears one remembered state, a flag to false and a
 * selection (message, member, highlight) to null. kind tells the call sites apart; kind 12, the
 * attach button, opens the attach row (its flag to true).
 */
public final class StateReset implements Function0<Unit> {
    public final MutableLiveState state;
    public final byte kind;

    public StateReset(MutableLiveState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        state.setValue(kind == 12 ? Boolean.TRUE : state.getValue() instanceof Boolean ? Boolean.FALSE : null);
        return Unit.INSTANCE;
    }
}
