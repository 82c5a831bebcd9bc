// Compose UI stand-in: the node a reference element updates.
package unnamed;

public class MeasurerNode extends BaseMeasurer {
}
