// Stands in for the renamed CameraX OnImageCloseListener.
package unnamed;

public interface CloseListener {
    void onEvent(ImageProxy image);
}
