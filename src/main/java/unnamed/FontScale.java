/*
 * Maps the five named font scales to multipliers from 0.85 to 1.5 and turns a requested name plus
 * a base value into a capped multiplier. Unknown names fall back to normal.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public abstract class FontScale {
    public static final List SCALE_NAMES = ListUtils.listOf(new String[]{"small", "normal", "large", "larger", "largest"});
    public static final Map SCALE_FACTORS;

    static {
        Pair[] pairs = new Pair[5];
        Float f = 0.85F;
        pairs[0] = new Pair<>("small", f);
        Float f1 = 1.0F;
        pairs[1] = new Pair<>("normal", f1);
        Float f2 = 1.15F;
        pairs[2] = new Pair<>("large", f2);
        Float f3 = 1.3F;
        pairs[3] = new Pair<>("larger", f3);
        Float f4 = 1.5F;
        pairs[4] = new Pair<>("largest", f4);
        SCALE_FACTORS = kotlin.collections.MapsKt.mapOf(pairs);
    }

    public static String normalizeScaleName(String scale) {
        Iterator iterator = SCALE_NAMES.iterator();
        Object obj;
        // Linear search of SCALE_NAMES. If no entry equals scale, obj ends as null and normal is
        // returned, so the map lookup in clampFontScale always finds its key.
        do {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
        } while (!ObjectsUtil.areEqual((String) obj, scale));
        String name = (String) obj;
        if (name == null) {
            return "normal";
        }
        return name;
    }

    public static float clampFontScale(String scale, float f) {
        // NaN, the infinities and values at or below zero are replaced by 1.0. NaN fails the <=
        // test, so the first clause catches it.
        if (!(Math.abs(f) <= Float.MAX_VALUE) || f <= 0.0f) {
            f = 1.0f;
        }
        // The factor is capped at 2/f: with largest (1.5) and f = 1.6, 2/1.6 = 1.25 is returned.
        return Math.min(((Number) kotlin.collections.MapsKt.getValue(FontScale.SCALE_FACTORS, (Object) FontScale.normalizeScaleName(scale))).floatValue(), 2.0f / f);
    }
}
