// Stands in for the renamed CameraX ForwardingCameraControl.
package unnamed;

public abstract class DelegatingCameraControl implements InternalCameraControl {
    public final InternalCameraControl wrapped;

    public DelegatingCameraControl(InternalCameraControl wrapped) {
        this.wrapped = wrapped;
    }
}
