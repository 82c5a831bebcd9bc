// Compose UI stand-in: a layout's measure policy as the decompiled rows name it (MeasurePolicy); the row/column policies are ones.
package unnamed;

public class MeasurePolicy {
}
