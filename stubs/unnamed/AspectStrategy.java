// Stands in for CameraX's AspectRatioStrategy.
package unnamed;

public final class AspectStrategy {
    public static final AspectStrategy DEFAULT = new AspectStrategy(-1);

    public final int ratio;

    public AspectStrategy(int ratio) {
        this.ratio = ratio;
    }
}
