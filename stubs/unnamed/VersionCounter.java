// AndroidX DataStore stand-in (the shared version counter): hands out increasing versions.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class VersionCounter {
    private final AtomicInteger version = new AtomicInteger();

    public int next() {
        return version.incrementAndGet();
    }
}
