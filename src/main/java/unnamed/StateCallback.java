package unnamed;

/** A callback that keeps what it is handed in its state (a box's measured result, kept for its slot). */
public final class StateCallback implements Callback1 {
    public final MutableLiveState state;
    public final byte kind;

    public StateCallback(MutableLiveState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return UnitValue.INSTANCE;
    }
}
