// Compose UI stand-in: which intrinsic size is asked for (IntrinsicMinMax).
package unnamed;

public enum IntrinsicSizeMode {
    Min,
    Max
}
