// Compose stand-in: another name the decompiled callers use for printing colours; it hands on to ColorValues.
package unnamed;

public final class ColorFormat {
    private ColorFormat() {
    }

    public static final int hashSeed = ColorValues.marker;

    public static String format(long color) {
        return ColorValues.describe(color);
    }
}
