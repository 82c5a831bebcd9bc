// Stands in for the renamed CameraX camera-pipe open camera state (the opened device).
package unnamed;

public final class CameraStatus {
    public final String cameraId;

    public CameraStatus(String cameraId) {
        this.cameraId = cameraId;
    }

    @Override
    public String toString() {
        return "CameraStatus(" + cameraId + ")";
    }
}
