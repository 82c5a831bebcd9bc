// Compose UI stand-in: the shared empty measurement cache.
package unnamed;

public final class MeasurementCacheDefaults {
    public static final MeasurementCache EMPTY = new MeasurementCache();

    private MeasurementCacheDefaults() {
    }
}
