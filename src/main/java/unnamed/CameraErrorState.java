/*
 * Immutable UI state carrying the last camera error, with equality decided by that error and a
 * hash built from its code.
 */
package unnamed;

public final class CameraErrorState implements CameraUiState {
    public final CameraError lastCameraError;

    public CameraErrorState(CameraError lastCameraError) {
        this.lastCameraError = lastCameraError;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CameraErrorState)) {
            return false;
        }
        CameraErrorState other = (CameraErrorState) o;
        if (!ObjectsUtil.areEqual(lastCameraError, other.lastCameraError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        CameraError error = this.lastCameraError;
        // A null error hashes to 0; otherwise only the error's code feeds the hash, so errors
        // sharing a code collide, e.g. any error with code 3 hashes to 3.
        if (error == null) {
            return 0;
        }
        return Integer.hashCode(error.code);
    }

    @Override
    public final String toString() {
        return "Error(lastCameraError=" + lastCameraError + ")";
    }
}
