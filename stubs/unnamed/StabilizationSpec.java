// Stands in for CameraX camera-pipe's OutputStream.StreamUseCase-like stabilization mode value.
package unnamed;

public final class StabilizationSpec {
    public final long value;

    public StabilizationSpec(long value) {
        this.value = value;
    }

    public static boolean matches(long value, long other) {
        return value == other;
    }
}
