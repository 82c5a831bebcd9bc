// Stands in for CameraX camera-pipe's surface of an output stream.
package unnamed;

import android.view.Surface;

public final class SurfaceHandle {
    public final Surface surface;

    public SurfaceHandle(Surface surface) {
        this.surface = surface;
    }
}
