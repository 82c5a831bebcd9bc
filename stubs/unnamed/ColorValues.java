// Compose graphics stand-in: colours packed in a long as Compose keeps them (sRGB: the ARGB int
// in the high 32 bits, colour space 0 in the low bits).
package unnamed;

public final class ColorValues {
    private ColorValues() {
    }

    /** Read by equals and hashCode of colour holders; it carries no value. */
    public static final int marker = 0;

    /** The packed colour of an ARGB value such as 0xFF000000. */
    public static long ofValue(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    public static boolean same(long a, long b) {
        return a == b;
    }

    private static float channel(long color, int shift) {
        return ((color >>> (32 + shift)) & 0xff) / 255.0f;
    }

    public static long withAlpha(float alpha, long color) {
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return (color & 0x00ffffffffffffffL) | (a << 56);
    }

    public static String describe(long color) {
        return "Color(" + channel(color, 16) + ", " + channel(color, 8) + ", " + channel(color, 0) + ", " + channel(color, 24) + ", sRGB IEC61966-2.1)";
    }
}
