// Compose material stand-in: the dropdown menu's onPositionCalculated, which keeps the transform origin the
// position provider works out in the state. Nothing is measured here, so no provider calls it.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChangeCallback implements Function1<Object, Object> {
    public final MutableLiveState state;
    public final byte kind;

    public ChangeCallback(MutableLiveState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object origin) {
        state.setValue(origin);
        return kotlin.Unit.INSTANCE;
    }
}
