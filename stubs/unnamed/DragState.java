// Compose foundation stand-in: an anchored drag (AnchoredDraggableState): the current offset as a float
// state, and the anchors it settles at.
package unnamed;

import java.util.Arrays;

public class DragState {
    public final Object offset = new FloatCell(Float.NaN);
    public Anchors anchors = new Anchors(new float[0]);

    public Anchors anchors() {
        return anchors;
    }

    /** The positions the drag can settle at. */
    public static final class Anchors {
        public final float[] positions;

        public Anchors(float[] positions) {
            this.positions = positions.clone();
            Arrays.sort(this.positions);
        }

        /** The largest anchor; NaN when there is none. */
        public float maxAnchor() {
            return positions.length == 0 ? Float.NaN : positions[positions.length - 1];
        }

        /** The smallest anchor; NaN when there is none. */
        public float minAnchor() {
            return positions.length == 0 ? Float.NaN : positions[0];
        }
    }
}
