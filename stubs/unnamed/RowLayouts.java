// Compose foundation layout stand-in: rowMeasurePolicy under the decompiled callers' name; hands on to Rows.
package unnamed;

public final class RowLayouts {
    private RowLayouts() {
    }

    public static RowPolicy rowMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return Rows.measurePolicy(arrangement, alignment, composer, changed);
    }

    /** rowMeasurePolicy under the chat screen's name. */
    public static RowPolicy policy(Object arrangement, Object alignment, Composer composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** rowMeasurePolicy under AppComponents' name. */
    public static RowPolicy rowMeasureRule(Object arrangement, Object alignment, Composer composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
