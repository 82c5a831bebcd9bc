// Stands in for CameraX's use case configuration (ImageCaptureConfig and the like).
package unnamed;

public class CaptureConfig {
}
