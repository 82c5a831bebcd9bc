package unnamed;

// Compose/library stand-in (ActionDispatcher kind 10): a scroll consumer of a fling (ScrollScope.scrollBy): consumes the whole delta.
public class FloatEasing {
    public float apply(float delta) {
        return delta;
    }
}
