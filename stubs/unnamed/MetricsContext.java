// Compose foundation stand-in: a row child's layout data (RowColumnParentData): weight, fill and
// vertical alignment as a fraction of the free height (0 top, 0.5 centre, 1 bottom).
package unnamed;

public class MetricsContext {
    public float weight;
    public boolean fill = true;
    public float verticalBias;
}
