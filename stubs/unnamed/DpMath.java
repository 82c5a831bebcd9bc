// Compose unit stand-in: dp values compared and printed as Dp does ("10.0.dp").
package unnamed;

public final class DpMath {
    private DpMath() {
    }

    public static boolean equalDp(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String format(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }
}
