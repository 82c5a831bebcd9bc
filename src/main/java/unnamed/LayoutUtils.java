/*
 * Helpers that draw a MultiParagraph one paragraph at a time and run a regex search from an
 * offset, wrapping a hit as a PatternMatch.
 */
package unnamed;

import androidx.compose.ui.text.style.TextDecoration;

import java.util.ArrayList;
import java.util.regex.Matcher;

public abstract class LayoutUtils {
    public static final void drawChildren(MultiParagraph multiParagraph, DrawCanvas canvas, Brush brush, float alpha, Shadow shadow, TextDecoration decoration, DrawStyle drawStyle) {
        ArrayList arrayList = multiParagraph.paragraphInfoList;
        int size = arrayList.size();
        // Each paragraph paints at the current origin, then the canvas moves down by its height.
        // The moves add up and are not undone, so heights 20 and 30 leave the canvas shifted by
        // 50.
        for (int i = 0; i < size; i++) {
            ParagraphInfo entry = (ParagraphInfo) arrayList.get(i);
            entry.paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle);
            canvas.translate(0.0f, entry.paragraph.height);
        }
    }

    public static final PatternMatch findMatch(Matcher matcher, int i, CharSequence charSequence) {
        if (matcher.find(i)) {
            return new PatternMatch(matcher, charSequence);
        }
        // Null means no match at or after offset i.
        return null;
    }
}
