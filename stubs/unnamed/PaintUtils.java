// Compose text stand-in: sets a text paint's alpha from a 0..1 float (setAlpha); NaN leaves it.
package unnamed;

import android.text.TextPaint;

public final class PaintUtils {
    private PaintUtils() {
    }

    public static void applyAlpha(TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f));
        }
    }
}
