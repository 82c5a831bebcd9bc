// CameraX camera-pipe stand-in (a device: plain stand-in, no camera): the application context of a context.
package unnamed;

import android.content.Context;

public final class ContextHelper {
    private ContextHelper() {
    }

    public static Context applicationContext(Context context) {
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }
}
