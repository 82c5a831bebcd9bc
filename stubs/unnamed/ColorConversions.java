// Compose graphics stand-in: Color(argb) as a packed colour (ColorValues' form).
package unnamed;

public final class ColorConversions {
    private ColorConversions() {
    }

    public static long fromArgb(long argb) {
        return ColorValues.ofValue(argb);
    }
}
