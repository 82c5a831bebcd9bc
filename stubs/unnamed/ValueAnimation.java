package unnamed;

// Compose/library stand-in (ActionDispatcher kind 1): an Animatable: its state and the bounds it clamps to (none here).
public final class ValueAnimation {
    public final AnimationEndState state = new AnimationEndState();

    public Object clamp(Object value) {
        return value;
    }
}
