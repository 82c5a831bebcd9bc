// CameraX camera-pipe stand-in (a device: plain stand-in, no camera): CameraPipe's creation: the pipe is its config (there is no camera to open).
package unnamed;

public final class CameraPipeFactory {
    private CameraPipeFactory() {
    }

    public static Object create(PipeConfig config) {
        return config;
    }
}
