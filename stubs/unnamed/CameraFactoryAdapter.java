// CameraX camera-pipe stand-in (a device: plain stand-in, no camera): the camera factory handed to CameraX.
package unnamed;

public final class CameraFactoryAdapter {
    public final EventInternalBuilder builder;

    public CameraFactoryAdapter(EventInternalBuilder builder) {
        this.builder = builder;
    }
}
