package unnamed;

import java.util.ArrayList;
import java.util.regex.Matcher;

public abstract class LayoutUtils {
    public static final void drawChildren(yp2 scale, DrawCanvas drawContext, bz bounds, float f, xv3 shadow, za4 layoutContext, a56 canvas) {
        ArrayList arrayList = scale.h;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            w03 entry = (w03) arrayList.get(i);
            entry.a.f(drawContext, bounds, f, shadow, layoutContext, canvas);
            drawContext.h(0.0f, entry.a.f);
        }
    }

    public static final PatternMatch findMatch(Matcher matcher, int i, CharSequence charSequence) {
        if (matcher.find(i)) {
            return new PatternMatch(matcher, charSequence);
        }
        return null;
    }
}
