/*
 * Forwards zoom ratio, linear zoom, focus-metering and torch requests unchanged to the wrapped
 * camera control and returns that control's future as is. The same control is also handed to the
 * superclass, and this class keeps its own reference to it in delegate.
 */
package unnamed;

public final class CameraControlWrapper extends DelegatingCameraControl {
    public final InternalCameraControl delegate;

    public CameraControlWrapper(InternalCameraControl cameraControl) {
        super(cameraControl);
        this.delegate = cameraControl;
    }

    @Override
    public final ListenableFuture setZoomRatio(float f) {
        // No range check happens here, so any float reaches the delegate unchanged.
        return this.delegate.setZoomRatio(f);
    }

    @Override
    public final ListenableFuture setLinearZoom(float f) {
        return this.delegate.setLinearZoom(f);
    }

    @Override
    public final ListenableFuture startFocusAndMetering(FocusMeteringRequest request) {
        return this.delegate.startFocusAndMetering(request);
    }

    @Override
    public final ListenableFuture enableTorch(boolean z) {
        // The future completes or fails exactly as the delegate's future does.
        return this.delegate.enableTorch(z);
    }
}
