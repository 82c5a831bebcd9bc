// Stands in for the renamed CameraX CameraConfig (extended-mode settings).
package unnamed;

public class ExtendedCameraConfig {
}
