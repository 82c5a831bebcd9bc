/*
 * A text span that turns a letter spacing given in text-size units into the em-based value
 * TextPaint expects. It is applied both when text is measured and when it is drawn.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    public final float letterSpacing;

    public LetterSpacingSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        apply(tp);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        apply(textPaint);
    }


    private void apply(TextPaint textPaint) {
        float fontWidth = textPaint.getTextSize() * textPaint.getTextScaleX();
        if (fontWidth == 0) {
            return;
        }

        // Dividing by size times horizontal scale gives ems: 2 at size 16 and scale 1 gives 0.125
        // em. A zero width returns early, leaving the paint unchanged.
        float letterSpacingEm = letterSpacing / fontWidth;
        textPaint.setLetterSpacing(letterSpacingEm);
    }
}
