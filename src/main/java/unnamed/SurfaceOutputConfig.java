/*
 * Output configuration holding either a ready Surface (kind 0) or a surface request (kind 1).
 * resolveOutput returns an already completed future for the Surface, or the request's own future.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

public final class SurfaceOutputConfig extends SurfaceProviderBase {

    public final byte kind;
    public final Object mSurface;

    public SurfaceOutputConfig(Surface surface, Size size, int format) {
        super(format, size);
        this.kind = 0;
        mSurface = surface;
    }

    public SurfaceOutputConfig(SurfaceRequestHandle request, Size size) {
        // Request-backed outputs pass format 34 to the base, while direct surfaces take the
        // caller's format.
        super(34, size);
        this.kind = 1;
        mSurface = request;
    }

    @Override
    public final ListenableFuture resolveOutput() {
        byte b = kind;
        Object obj = mSurface;
        switch (b) {
            case 0:
                return Futures.immediateFuture((Surface) obj);
            default:
                return ((SurfaceRequestHandle) obj).future;
        }
    }
}
