// Stand-in for the thread factories of androidx (emoji2 ConcurrencyHelpers and the like): threads for
// a background executor, named after the work they do when a name is given.
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final byte kind;

    public NamedThreadFactory(String name) {
        this.name = name;
        this.kind = 0;
    }

    public NamedThreadFactory(byte kind) {
        this.name = null;
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = Executors.defaultThreadFactory().newThread(runnable);
        if (name != null) {
            thread.setName(name);
        }
        return thread;
    }
}
