package unnamed;

// Compose/library stand-in (ActionDispatcher kind 1): copies a frame's value into an animation's state (updateState).
public final class AnimationUtils {
    public static void updateState(AnimationScope scope, AnimationEndState state) {
        state.valueState.setValue(scope.valueState.getValue());
    }
}
