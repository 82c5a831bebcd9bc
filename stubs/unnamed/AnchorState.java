package unnamed;

// Compose/library stand-in (ActionDispatcher kind 12): an anchored-draggable state: its anchors, offset and target.
public class AnchorState {
    public Object targetValue;
    public float offset;
    public final Anchors anchors = new Anchors();

    public Anchors anchors() {
        return anchors;
    }

    public float requireOffset() {
        return offset;
    }

    /** The anchors: a position for each value. */
    public static final class Anchors {
        public final java.util.Map<Object, Float> positions = new java.util.HashMap<>();

        public float positionOf(Object value) {
            Float position = positions.get(value);
            return position == null ? Float.NaN : position;
        }
    }
}
