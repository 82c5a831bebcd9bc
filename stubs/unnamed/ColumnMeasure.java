// Compose foundation stand-in: columnMeasurePolicy under the name the members sheet calls; it hands on to Columns.
package unnamed;

public final class ColumnMeasure {
    private ColumnMeasure() {
    }

    public static ColumnPolicy policy(Object arrangement, Object alignment, Composer composer, int changed) {
        return Columns.measurePolicy(arrangement, alignment, composer, changed);
    }
}
