/*
 * Span whose kind byte picks the effect: kind 0 shifts the baseline by a fraction of the ascent,
 * and any other kind adds scale to the text skew. Both update methods apply the same change, so
 * measuring and drawing agree.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextScaleSpan extends MetricAffectingSpan {
    public final byte kind;
    public final float scale;

    public TextScaleSpan(float f, byte b) {
        super();
        this.kind = b;
        this.scale = f;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.kind) {
            case 0:
                // ascent() is negative, so an ascent of -20 with scale 0.5 gives ceil(-10) = -10
                // and raises the text by 10 pixels.
                textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * this.scale);
                return;
            default:
                textPaint.setTextSkewX(this.scale + textPaint.getTextSkewX());
                return;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        switch (this.kind) {
            case 0:
                textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * this.scale);
                return;
            default:
                textPaint.setTextSkewX(this.scale + textPaint.getTextSkewX());
                return;
        }
    }
}
