package unnamed;

/** The home row's new-channel action (kind 12): opens the new-channel entry. */
public final class ContextProvider implements LazyProvider {
    public final MutableLiveState state;
    public final byte kind;

    public ContextProvider(MutableLiveState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object create() {
        state.setValue(Boolean.TRUE);
        return UnitValue.INSTANCE;
    }
}
