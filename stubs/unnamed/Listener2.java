// Stands in for the renamed CameraX session state callback.
package unnamed;

public interface Listener2 {
}
