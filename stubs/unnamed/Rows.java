// Compose foundation layout stand-in: rowMeasurePolicy from decompiled Java callers.
package unnamed;

public final class Rows {
    private Rows() {
    }

    /** measurePolicy under the safety-number dialog's name. */
    public static RowPolicy policy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }

    public static RowPolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }
}
