// Library stand-in: a pending task that can be completed or whose scheduled future can be cancelled.
package unnamed;

import java.util.concurrent.Future;

public abstract class PendingTask {
    public Future future;

    public abstract void complete();
}
