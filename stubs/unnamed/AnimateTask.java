package unnamed;

// Compose/library stand-in (ActionDispatcher kind 20): animates a float state to a target (at once here).
public final class AnimateTask implements kotlin.jvm.functions.Function2 {
    public final AnimatedState state;
    public final float target;

    public AnimateTask(AnimatedState state, float target, kotlin.coroutines.Continuation continuation) {
        this.state = state;
        this.target = target;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        state.value = target;
        return UnitValue.value;
    }
}
