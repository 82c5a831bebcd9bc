// Compose foundation layout stand-in: the direction a wrap-content modifier wraps in.
package unnamed;

public enum Axis {
    Vertical,
    Horizontal,
    Both
}
