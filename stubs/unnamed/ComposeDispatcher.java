// Compose runtime stand-in: the coroutine dispatcher of composition effects; it runs each block on
// the main looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ComposeDispatcher extends CoroutineDispatcher {
    public static final ComposeDispatcher MAIN = new ComposeDispatcher();

    private Handler handler;

    private ComposeDispatcher() {
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(block);
    }

    @Override
    public String toString() {
        return "ComposeDispatcher.Main";
    }
}
