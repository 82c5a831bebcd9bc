// Stands in for the renamed CameraX ImageReaderProxy.OnImageAvailableListener.
package unnamed;

public interface ImageListener {
    void onImageAvailable(ImageSource source);
}
