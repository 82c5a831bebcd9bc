/*
 * Adapts either an Android Handler or a two-thread pool to Executor, with the mode byte deciding
 * which delegate is built and how execute submits to it. getDefaultExecutor lazily creates one
 * shared mode-3 instance backed by the pool.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public final class ModalExecutor implements Executor {
    public static volatile ModalExecutor defaultExecutor = null;
    public final byte mode;
    public final Object delegate;

    public ModalExecutor(Handler handler, byte b) {
        this.mode = b;
        this.delegate = handler;
    }

    public ModalExecutor(byte b) {
        this.mode = b;
        switch (this.mode) {
            case 3:
                // Mode 3 gets a fixed pool of two threads; every other mode posts to a Handler on
                // the main looper.
                this.delegate = Executors.newFixedThreadPool(2, new NamedThreadFactory((byte) 2));
                break;
            default:
                this.delegate = new Handler(Looper.getMainLooper());
                break;
        }
    }

    public static Executor getDefaultExecutor() {
        // Double-checked locking: the volatile read skips the lock once the instance exists, and
        // the second check inside the lock stops two threads each creating a pool.
        if (defaultExecutor != null) {
            return defaultExecutor;
        }
        synchronized (ModalExecutor.class) {
            if (defaultExecutor == null) {
                defaultExecutor = new ModalExecutor((byte) 3);
            }
        }
        return defaultExecutor;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                ((Handler) this.delegate).post(runnable);
                return;
            // Only mode 1 checks the result of post; false, which Handler returns when its looper
            // is quitting, becomes a RejectedExecutionException. Modes 0 and 2 ignore it.
            case 1: {
                Handler handler = (Handler) this.delegate;
                if (!handler.post(runnable)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                return;
            }
            case 2:
                ((Handler) this.delegate).post(runnable);
                return;
            default:
                ((ExecutorService) this.delegate).execute(runnable);
                return;
        }
    }
}
