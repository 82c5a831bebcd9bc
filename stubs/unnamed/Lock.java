// Library stand-in: the holder of the application context that DraneNorApplication sets at startup.
package unnamed;

import android.content.Context;

public final class Lock {
    public static Context appContext;
    public static final Lock INSTANCE = new Lock();

    /** The notification permission is held already: nothing more to ask (ActionDispatcher kind 27). */
    public void onGranted() {
    }
}
