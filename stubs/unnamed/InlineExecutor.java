// Plain stand-in for Play services' direct executor: runs each task at once on the calling thread.
package unnamed;

import java.util.concurrent.Executor;

public final class InlineExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
