// Compose graphics stand-in: Color(argb) under the chat screen's name, packed as ColorValues keeps colours.
package unnamed;

public final class ColorMath {
    private ColorMath() {
    }

    public static long argb(long argb) {
        return ColorValues.ofValue(argb);
    }
}
