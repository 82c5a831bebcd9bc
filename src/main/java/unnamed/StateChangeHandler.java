/*
 * Handles a TransitionState for one KeyHolder. Ordinal 0 with force set records the holder's entry
 * name and the holder in the throwable and error flows, ordinal 1 stores the holder in the state
 * flow, and ordinal 2 changes no flow. Each write happens only while the target flow still holds
 * null, so the first holder wins. After any of these three cases it launches onFinal in the
 * view-model scope; any other ordinal goes to Unreachable.fail and launches nothing.
 */
package unnamed;

public final class StateChangeHandler implements Callback1 {
    public final MutableLiveState $errorFlow;
    public final boolean $force;
    public final FinalAction $onFinal;
    public final MutableLiveState $stateFlow;
    public final KeyHolder $state;
    public final MutableLiveState $throwableFlow;
    public final ViewModelScope $viewModelScope;

    public StateChangeHandler(KeyHolder keyHolder, boolean z, ViewModelScope viewModelScope, MutableLiveState mutableLiveState, MutableLiveState mutableLiveState2, MutableLiveState mutableLiveState3, FinalAction finalAction) {
        this.$state = keyHolder;
        this.$force = z;
        this.$viewModelScope = viewModelScope;
        this.$stateFlow = mutableLiveState;
        this.$errorFlow = mutableLiveState2;
        this.$throwableFlow = mutableLiveState3;
        this.$onFinal = finalAction;
    }

    @Override
    public final Object invoke(Object obj) {
        String unsplittable;
        TransitionState transition = (TransitionState) obj;
        transition.getClass();
        int ordinal = transition.ordinal();
        KeyHolder keyHolder = this.$state;
        // Ordinal 2 passes both tests and falls straight through to the launch below.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Unreachable.fail();
                    return null;
                }
            } else if (((KeyHolder) this.$stateFlow.getValue()) == null) {
                this.$stateFlow.setValue(keyHolder);
            }
        } else if (((KeyHolder) this.$errorFlow.getValue()) == null && this.$force) {
            // Only Primary and Secondary key holders carry an entry name; any other holder fails
            // and launches nothing.
            if (keyHolder instanceof PrimaryKeyHolder) {
                unsplittable = ((PrimaryKeyHolder) keyHolder).entry.name;
            } else {
                if (!(keyHolder instanceof SecondaryKeyHolder)) {
                    Unreachable.fail();
                    return null;
                }
                unsplittable = ((SecondaryKeyHolder) keyHolder).entry.name;
            }
            this.$throwableFlow.setValue(unsplittable);
            this.$errorFlow.setValue(keyHolder);
        }
        // LaunchBlock kind 9 wraps onFinal, so the final action runs once per handled transition.
        LaunchBlock launchBlock = new LaunchBlock(this.$onFinal, null, (byte) 9);
        ContextSwitch.launch(this.$viewModelScope, null, null, launchBlock, 3);
        return UnitValue.INSTANCE;
    }
}
