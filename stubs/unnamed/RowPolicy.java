// Compose foundation layout stand-in: a row's measure policy (its arrangement and alignment are kept; nothing is measured).
package unnamed;

public final class RowPolicy extends RowMeasurePolicy implements RowMeasureRule, RowLayoutPolicy {
    public final Object arrangement;
    public final Object alignment;

    public RowPolicy(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
