// Stands in for the renamed CameraX DeferrableSurface: an output surface of a format and size.
package unnamed;

import android.util.Size;

public abstract class SurfaceProviderBase extends Surface2 {
    public final int format;
    public final Size size;

    public SurfaceProviderBase(int format, Size size) {
        this.format = format;
        this.size = size;
    }

    public abstract ListenableFuture resolveOutput();
}
