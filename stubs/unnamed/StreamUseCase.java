// Stands in for CameraX's stream use case of a surface configuration.
package unnamed;

public enum StreamUseCase {
    DEFAULT, PREVIEW, STILL_CAPTURE, VIDEO_RECORD, PREVIEW_VIDEO_STILL, VIDEO_CALL
}
