/*
 * Owns a TextPaint set to text size 10 at construction. localPaint is one ThreadLocal shared by
 * all instances, holding a separate value per thread.
 */
package unnamed;

import android.text.TextPaint;

public final class TextMeasurer {
    public static final ThreadLocal localPaint = new ThreadLocal();
    public final TextPaint paint;

    public TextMeasurer() {
        TextPaint textPaint = new TextPaint();
        this.paint = textPaint;
        textPaint.setTextSize(10.0f);
    }
}
