/*
 * Integer range helpers: clamping a value, finding the last element of a stepped progression, and
 * building a half-open Kotlin IntRange.
 */
package unnamed;

public abstract class RangeUtils {
    public static RangeHelper rangeHelper;

    // Last element reached when stepping from i towards i2 by i3.
    /** value limited to [min, max]. */
    public static int coerceIn(int value, int min, int max) {
        // If min exceeds max, min wins: coerceIn(5, 10, 3) gives 10.
        return Math.max(min, Math.min(max, value));
    }

    public static final int alignedEnd(int i, int i2, int i3) {
        if (i3 > 0) {
            if (i < i2) {
                // Java % keeps the dividend's sign, so each remainder is lifted into 0..step-1;
                // for i 1, i2 9, i3 3 the gap is (0 - 1) mod 3 = 2 and the result is 7, the last
                // of 1, 4, 7.
                int i4 = i2 % i3;
                int i5 = i4 < 0 ? i4 + i3 : i4;
                int i6 = i % i3;
                int i7 = (i5 - (i6 < 0 ? i6 + i3 : i6)) % i3;
                return i2 - (i7 < 0 ? i7 + i3 : i7);
            }
        } else {
            if (i3 >= 0) {
                Logger2.fail("Step is zero.");
                return 0;
            }
            if (i > i2) {
                int i4 = -i3;
                int i5 = i % i4;
                int i6 = i5 < 0 ? i5 + i4 : i5;
                int i7 = i2 % i4;
                int i8 = (i6 - (i7 < 0 ? i7 + i4 : i7)) % i4;
                return (i8 < 0 ? i8 + i4 : i8) + i2;
            }
        }
        // An empty progression, such as i not below i2 with a positive step, returns i2 unchanged.
        return i2;
    }

    /** from until to, as an IntRange (to excluded). */
    public static kotlin.ranges.IntRange range(int from, int to) {
        return kotlin.ranges.RangesKt.until(from, to);
    }
}
