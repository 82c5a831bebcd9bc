// CameraX camera-pipe stand-in (a device: plain stand-in, no camera): the log check (Log.isLoggable with the level first).
package unnamed;

import android.util.Log;

public final class LogLevel {
    private LogLevel() {
    }

    public static boolean isLoggable(int level, String tag) {
        return Log.isLoggable(tag, level);
    }
}
