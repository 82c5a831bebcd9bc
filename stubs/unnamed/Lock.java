// Library stand-in: the holder of the application context that DraneNorApplication sets at startup.
package unnamed;

import android.content.Context;

public final class Lock {
    public static Context appContext;
}
