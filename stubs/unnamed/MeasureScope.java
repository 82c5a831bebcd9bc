// Compose UI stand-in: the measure scope (MeasureScope) under the name the measure policies declare;
// it is the MeasuringScope.
package unnamed;

public interface MeasureScope extends MeasuringScope {
}
