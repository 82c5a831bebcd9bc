// Compose graphics stand-in: what a draw scope draws with: density, layout direction, canvas and
// size (packed float width << 32 | height).
package unnamed;

public final class DrawContext {
    public Density density = new DensityImpl(1f, 1f);
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public DrawCanvas canvas = new AndroidDrawCanvas();
    public long size;
}
