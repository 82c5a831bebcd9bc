// Compose stand-in: another name the decompiled callers use for a colour with another alpha; it hands on to ColorValues.withAlpha.
package unnamed;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static long withAlpha(float alpha, long color) {
        return ColorValues.withAlpha(alpha, color);
    }
}
