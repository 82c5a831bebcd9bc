// Stands in for the renamed CameraX CameraControlInternal (zoom, focus, torch).
package unnamed;

public interface InternalCameraControl {
    ListenableFuture setZoomRatio(float ratio);

    ListenableFuture setLinearZoom(float linearZoom);

    ListenableFuture startFocusAndMetering(FocusMeteringRequest request);

    ListenableFuture enableTorch(boolean torch);
}
