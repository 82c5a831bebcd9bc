package unnamed;

// Compose/library stand-in (ActionDispatcher kind 1): an animation's state (AnimationState): its current value.
public final class AnimationEndState {
    public final MutableLiveState valueState = new MutableLiveState(null);
}
