// CameraX camera-pipe stand-in (a device: plain stand-in, no camera): the camera pipe's config.
package unnamed;

import android.content.Context;

public final class PipeConfig {
    public final Context context;
    public final PipeThreadConfig threads;
    public final PipeCameraConfig camera;

    public PipeConfig(Context context, PipeThreadConfig threads, PipeCameraConfig camera) {
        this.context = context;
        this.threads = threads;
        this.camera = camera;
    }
}
