/*
 * Sets up a lock object and a fixed pool of four threads from a NamedThreadFactory. mainHandler
 * starts null and is volatile, so a write on one thread is seen by others.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executors;

public final class MainExecutor extends TaskExecutor {
    public final Object lock;
    public volatile Handler mainHandler;

    public MainExecutor() {
        this.lock = new Object();
        Executors.newFixedThreadPool(4, new NamedThreadFactory((byte) 1));
    }
}
