// kotlin stdlib stand-in: coerceIn for floats under the image viewer's name.
package unnamed;

public final class MathUtils {
    public static int roundToInt(float value) {
        return Math.round(value);
    }

    private MathUtils() {
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
