/*
 * LineHeightSpan that forces each line to ceil(height) pixels and scales descent and ascent in
 * their existing ratio.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float height;

    public FixedLineHeightSpan(float f) {
        this.height = f;
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
        int f = fm.descent - fm.ascent;
        // Zero or negative font height leaves the metrics unchanged, which also avoids dividing by
        // zero below.
        if (f <= 0) {
            return;
        }
        int i = (int) (float) Math.ceil(this.height);
        // For example, ascent -8, descent 2 and height 20 give f=10 and i=20, so descent becomes
        // ceil(2*2.0)=4 and ascent becomes 4-20=-16.
        int ceil = (int) Math.ceil((double) fm.descent * (i * 1.0f / f));
        fm.descent = ceil;
        fm.ascent = ceil - i;
    }
}
