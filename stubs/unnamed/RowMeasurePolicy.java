// Compose foundation layout stand-in: a row's measure policy as the decompiled rows name it; RowPolicy is one.
package unnamed;

public class RowMeasurePolicy extends MeasurePolicy {
}
