// Compose foundation stand-in: rowMeasurePolicy under the name the members sheet calls; it hands on to RowLayouts.
package unnamed;

public final class RowMeasure {
    private RowMeasure() {
    }

    public static RowPolicy measure(Object arrangement, Object alignment, Composer composer, int changed) {
        return policy(arrangement, alignment, composer, changed);
    }

    public static RowPolicy policy(Object arrangement, Object alignment, Composer composer, int changed) {
        return RowLayouts.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
