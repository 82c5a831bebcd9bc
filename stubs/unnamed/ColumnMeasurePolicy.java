// Compose foundation layout stand-in: the column measure policy type the decompiled screens declare (ColumnPolicy is it).
package unnamed;

public interface ColumnMeasurePolicy {
}
