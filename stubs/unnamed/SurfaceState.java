// Stands in for CameraX's preview surface holder: the texture and surface currently shown.
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceState {
    public final Object lock = new Object();
    public SurfaceTexture currentTexture;
    public Surface currentSurface;
}
