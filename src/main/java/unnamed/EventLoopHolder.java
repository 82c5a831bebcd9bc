/*
 * Gives each thread one lazily created EventLoop kept in a ThreadLocal.
 */
package unnamed;

import kotlinx.coroutines.BlockingEventLoop;
import kotlinx.coroutines.EventLoop;

public abstract class EventLoopHolder {
    public static final ThreadLocal CURRENT = new ThreadLocal();

    /**
     * The first call on a thread stores a new BlockingEventLoop bound to it; later calls on that
     * thread return that same loop.
     */
    public static EventLoop current() {
        ThreadLocal threadLocal = CURRENT;
        EventLoop eventLoop = (EventLoop) threadLocal.get();
        if (eventLoop != null) {
            return eventLoop;
        }
        EventLoop created = new BlockingEventLoop(Thread.currentThread());
        threadLocal.set(created);
        return created;
    }
}
