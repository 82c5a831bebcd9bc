// Stands in for CameraX camera-pipe's OutputStream.DynamicRangeProfile.
package unnamed;

public final class DynamicRangeSpec {
    public final long value;

    public DynamicRangeSpec(long value) {
        this.value = value;
    }
}
