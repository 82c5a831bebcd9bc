// Stands in for CameraX's pending capture requests, dropped when the session resets.
package unnamed;

import java.util.ArrayList;

public class SessionPool {
    public final ArrayList pending = new ArrayList();

    public void clear() {
        pending.clear();
    }
}
