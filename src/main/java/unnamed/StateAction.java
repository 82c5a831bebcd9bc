package unnamed;

/**
 * Kind 3 reads its state when called: hands a slot the latest value a StateCallback kept. Kinds 10
 * and 11 (the members sheet's add member and leave group) set it true, which opens their dialog.
 */
public final class StateAction implements LazyProvider {
    public final MutableLiveState state;
    public final byte kind;

    public StateAction(MutableLiveState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object create() {
        if (kind == 10 || kind == 11) {
            state.setValue(true);
            return UnitValue.INSTANCE;
        }
        return state.getValue();
    }
}
