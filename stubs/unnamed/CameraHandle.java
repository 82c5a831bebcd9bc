// Stands in for the renamed CameraX Camera.
package unnamed;

public interface CameraHandle {
    ResolveContext getCameraInfo();
}
