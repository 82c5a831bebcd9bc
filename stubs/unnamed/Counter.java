// Kotlin value-class box under the decompiled callers' name: one boxed long (the chat screen boxes a
// packed colour in it), and Color.copy(alpha) for a palette colour.
package unnamed;

import androidx.compose.ui.graphics.Color;

public final class Counter {
    public final long value;

    public Counter(long value) {
        this.value = value;
    }

    /** The colour at the given alpha, packed as ColorValues keeps colours. */
    public static long withAlpha(float alpha, Color color) {
        return ColorValues.withAlpha(alpha, ColorValues.ofValue(color.getArgb()));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Counter && ((Counter) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
