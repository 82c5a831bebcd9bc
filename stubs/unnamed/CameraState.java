// Stands in for the renamed CameraX CameraState.Type.
package unnamed;

public enum CameraState {
    PENDING_OPEN, OPENING, OPEN, CLOSING, CLOSED
}
