// Compose UI stand-in: a measured size in pixels, as the row layout hands it on (the cross-axis size).
package unnamed;

public class SizeHolder {
    public int value;
}
