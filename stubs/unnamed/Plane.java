// Stands in for the renamed CameraX ImageProxy.PlaneProxy: one plane of a camera frame.
package unnamed;

public interface Plane {
}
