// Compose UI stand-in (DelegatingNode): a modifier node that hands work to a chain of delegate nodes.
package unnamed;

public abstract class DelegatingMeasurer extends BaseMeasurer {
    public BaseMeasurer firstDelegate;
}
