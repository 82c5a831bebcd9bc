// Stands in for CameraX camera-pipe's OutputStream.StreamUseHint-like mode value.
package unnamed;

public final class ZoomModeSpec {
    public final long value;

    public ZoomModeSpec(long value) {
        this.value = value;
    }

    public static boolean matches(long value, long other) {
        return value == other;
    }
}
