// Compose geometry stand-in: formats a coordinate with one decimal place, as offsets and sizes print them.
package unnamed;

public final class FloatFormat {
    private FloatFormat() {
    }

    public static String format(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.valueOf(Math.round(value * 10.0) / 10.0f);
    }
}
