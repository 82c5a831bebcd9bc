// Stands in for the renamed CameraX non-blocking image analyzer: keeps the latest frame while one is
// being analysed and analyses it on its executor once the current one is closed.
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorOwner {
    public final Executor executor;
    public final Consumer analyzer;
    public ImageProxy cached;

    public ExecutorOwner(Executor executor, Consumer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public void analyzeCachedImage() {
        ImageProxy next;
        synchronized (this) {
            next = cached;
            cached = null;
        }
        if (next != null) {
            analyzer.accept(new SingleCloseWrapper(next, this));
        }
    }
}
