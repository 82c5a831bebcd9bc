// Compose graphics stand-in: Color.copy(alpha) and Color.alpha under the decompiled callers' names; hands on to ColorValues.
package unnamed;

public final class ColorUtil {
    private ColorUtil() {
    }

    public static long withAlpha(float alpha, long color) {
        return ColorValues.withAlpha(alpha, color);
    }

    public static float alpha(long color) {
        return ((color >>> 56) & 0xff) / 255.0f;
    }
}
