package unnamed;

// Compose/library stand-in (ActionDispatcher kind 20): an animated float state.
public final class AnimatedState {
    public float value;
}
