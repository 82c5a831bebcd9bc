// Compose UI stand-in: a measured size as an intrinsic query reads it (the probe's Placeable).
package unnamed;

public interface MeasureResult {
    int width();

    int height();
}
