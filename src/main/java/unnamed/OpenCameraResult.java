/*
 * Immutable pair of camera state and error code with value equality, a hash and a readable
 * toString.
 */
package unnamed;

public final class OpenCameraResult {
    public final CameraStatus cameraState;
    public final CameraError errorCode;

    public OpenCameraResult(CameraStatus cameraState, CameraError errorCode, int mask) {
        // Bits in mask force the matching argument to null: bit 1 for cameraState and bit 2 for
        // errorCode, so mask 3 yields both fields null whatever was passed.
        cameraState = (mask & 1) != 0 ? null : cameraState;
        errorCode = (mask & 2) != 0 ? null : errorCode;

        CameraStatus cameraState2 = cameraState;
        CameraError errorCode2 = errorCode;
        this.cameraState = cameraState2;
        this.errorCode = errorCode2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OpenCameraResult)) {
                return false;
            }
            OpenCameraResult other = (OpenCameraResult) obj;
            if (!ObjectsUtil.areEqual(this.cameraState, other.cameraState)) {
                return false;
            }
            if (!ObjectsUtil.areEqual(this.errorCode, other.errorCode)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        CameraStatus cameraState = this.cameraState;
        // Combines the fields as 31 times the state's hash plus the error's code field; a null
        // field counts as 0.
        int result = (cameraState == null ? 0 : cameraState.hashCode()) * 31;
        CameraError errorCode = this.errorCode;
        return result + (errorCode != null ? Integer.hashCode(errorCode.code) : 0);
    }

    @Override
    public final String toString() {
        return "OpenCameraResult(cameraState=" + this.cameraState + ", errorCode=" + this.errorCode + ")";
    }
}
