// Stands in for the renamed CameraX ImageInfo: the metadata of a camera frame.
package unnamed;

public interface ImageInfo {
}
