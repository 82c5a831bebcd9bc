// Stands in for the renamed CameraX Observable of camera state.
package unnamed;

public interface StateObservable {
}
