// kotlin stdlib stand-in: coerceIn for floats.
package unnamed;

public final class FloatBounds {
    private FloatBounds() {
    }

    public static float clamp(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        // A NaN max gives NaN here, while Kotlin's coerceIn returns the value.
        return value < min ? min : Math.min(value, max);
    }
}
