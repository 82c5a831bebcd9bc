// CameraX camera-pipe stand-in (a device: plain stand-in, no camera): the camera configuration's executor.
package unnamed;

import java.util.concurrent.Executor;

public final class CameraConfig {
    public final Executor executor;

    public CameraConfig(Executor executor) {
        this.executor = executor;
    }
}
