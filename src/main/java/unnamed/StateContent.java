package unnamed;

/**
 * A composable body over one state (kind 3: the toggle row of the settings list that TaskLambda kind 5 lays out).
 * Nothing in the first commit builds that list, and the row's body is not in it, so this holds only its state.
 */
public final class StateContent {
    public final MutableLiveState state;
    public final byte kind;

    public StateContent(MutableLiveState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }
}
