// Stands in for the renamed CameraX SurfaceRequest: the future surface a consumer provides.
package unnamed;

public final class SurfaceRequestHandle {
    public final ListenableFuture future;

    public SurfaceRequestHandle(ListenableFuture future) {
        this.future = future;
    }
}
