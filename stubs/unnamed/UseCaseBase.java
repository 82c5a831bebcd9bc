// Stands in for CameraX's UseCase: the camera it is bound to and its current session
// configurations; a reset tells the camera to rebuild the session.
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class UseCaseBase {
    public CameraHandle camera;
    public List sessionConfigs = Collections.emptyList();
    public int resetCount;

    public CameraHandle getCamera() {
        return camera;
    }

    public void updateSessionConfig(List configs) {
        this.sessionConfigs = configs;
    }

    public void notifyReset() {
        resetCount++;
    }
}
