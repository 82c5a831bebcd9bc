// Compose foundation layout stand-in: a column's measure policy (its arrangement and alignment are kept; nothing is measured).
package unnamed;

public final class ColumnPolicy implements ColumnMeasurePolicy {
    public final Object arrangement;
    public final Object alignment;

    public ColumnPolicy(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
