// Compose UI stand-in: the measure scope (MeasureScope) under the name the measure policies declare;
// it is the MeasuringScope.
package unnamed;

import java.util.Map;

public interface MeasureScope extends MeasuringScope {
    /** A layout modifier node's form (ScaledSizeMeasurer): the result as the Placeable the node returns. */
    default Placeable layout(int width, int height, Map alignmentLines, LayoutAction placementBlock) {
        LayoutResult result = layout(width, height, alignmentLines, (OneArgFunction) placementBlock);
        return new Placeable() {
            public int width() {
                return result.getWidth();
            }

            public int height() {
                return result.getHeight();
            }

            public Map alignmentLines() {
                return result.getAlignmentLines();
            }

            public void place() {
                result.placeChildren();
            }
        };
    }
}
