package unnamed;

// Compose/library stand-in (ActionDispatcher kind 12, 13): a measure scope that knows whether it is looking ahead.
public interface ScopedMeasureNode extends MeasureScope {
    default boolean isLookingAhead() {
        return false;
    }
}
