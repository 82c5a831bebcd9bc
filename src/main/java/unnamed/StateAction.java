package unnamed;

/** Reads its state when called: hands a slot the latest value a StateCallback kept. */
public final class StateAction implements LazyProvider {
    public final MutableLiveState state;
    public final byte kind;

    public StateAction(MutableLiveState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object create() {
        return state.getValue();
    }
}
