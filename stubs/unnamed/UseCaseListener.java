// Stands in for the renamed CameraX UseCase.StateChangeCallback.
package unnamed;

public interface UseCaseListener {
}
