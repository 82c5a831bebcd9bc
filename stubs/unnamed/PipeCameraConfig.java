// CameraX camera-pipe stand-in (a device: plain stand-in, no camera): the camera pipe's camera config.
package unnamed;

public final class PipeCameraConfig {
    public final CameraInteropConfig interop;
    public final ComponentPair components;
    public final DurationNs timeout;

    public PipeCameraConfig(CameraInteropConfig interop, ComponentPair components, DurationNs timeout) {
        this.interop = interop;
        this.components = components;
        this.timeout = timeout;
    }
}
