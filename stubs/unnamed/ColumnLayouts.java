// Compose foundation layout stand-in: columnMeasurePolicy under the chat screen's (ChatRenderer.kt) name; hands on to Columns.
package unnamed;

public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static ColumnPolicy policy(Object arrangement, Object alignment, Composer composer, int changed) {
        return Columns.measurePolicy(arrangement, alignment, composer, changed);
    }

    public static ColumnPolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return Columns.measurePolicy(arrangement, alignment, composer, changed);
    }
}
