// Compose foundation layout stand-in: columnMeasurePolicy from decompiled Java callers.
package unnamed;

public final class Columns {
    private Columns() {
    }

    /** measurePolicy under the safety-number dialog's name. */
    public static ColumnPolicy policy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }

    public static ColumnPolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}
