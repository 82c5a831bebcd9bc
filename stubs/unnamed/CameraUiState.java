// Stands in for the renamed CameraX camera UI state (a sealed state type).
package unnamed;

public interface CameraUiState {
}
