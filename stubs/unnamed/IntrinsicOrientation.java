// Compose UI stand-in: whether an intrinsic width or height is asked for (IntrinsicWidthHeight).
package unnamed;

public enum IntrinsicOrientation {
    Width,
    Height
}
