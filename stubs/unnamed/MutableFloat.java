package unnamed;

// Compose/library stand-in (ActionDispatcher kind 5): a float state (MutableFloatState).
public final class MutableFloat {
    public float value;

    public void set(float value) {
        this.value = value;
    }
}
