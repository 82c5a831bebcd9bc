// CameraX camera-pipe stand-in (a device: plain stand-in, no camera): the camera pipe's threads, all on one executor.
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorThreads {
    public final Executor executor;

    public ExecutorThreads(Executor executor) {
        this.executor = executor;
    }
}
