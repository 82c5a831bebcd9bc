// Compose geometry stand-in: a float rectangle (Rect), EMPTY being the zero one.
package unnamed;

public final class Metric {
    public static final Metric EMPTY = new Metric(0f, 0f, 0f, 0f);
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Metric(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
