/*
 * Immutable pairing of a camera state with an optional error, compared by value: states must be
 * the same object and errors match through ObjectsUtil.areEqual. The hash uses the usual 31
 * multiplier with 0 for a null error, and the one-argument constructor builds the no-error case.
 */
package unnamed;

public final class CombinedCameraState {
    public final CameraError error;
    public final CameraState state;

    public CombinedCameraState(CameraState cameraState, CameraError cameraError) {
        this.state = cameraState;
        this.error = cameraError;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof CombinedCameraState) && this.state == ((CombinedCameraState) obj).state && ObjectsUtil.areEqual(this.error, ((CombinedCameraState) obj).error));
    }

    public final int hashCode() {
        // state must be non-null here, or hashCode throws NullPointerException.
        int hashCode = this.state.hashCode() * 31;
        CameraError cameraError = this.error;
        return hashCode + (cameraError == null ? 0 : cameraError.hashCode());
    }

    public final String toString() {
        return "CombinedCameraState(state=" + this.state + ", error=" + this.error + ')';
    }

    public CombinedCameraState(CameraState cameraState) {
        this(cameraState, null);
    }
}
