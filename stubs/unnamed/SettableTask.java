// Plain stand-in for a Play services Task (settable: its owner sets the result once): then() runs a
// ResultHandler on an executor once the result is in and hands on what the handler returns (a task's
// own result when it returns a task).
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class SettableTask {
    private Object result;
    private boolean complete;
    private final List<Runnable> waiting = new ArrayList<>();

    public static SettableTask completed(Object result) {
        SettableTask task = new SettableTask();
        task.setResult(result);
        return task;
    }

    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        return result;
    }

    public void setResult(Object value) {
        List<Runnable> run;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            result = value;
            complete = true;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
    }

    public SettableTask then(Executor executor, ResultHandler handler) {
        SettableTask next = new SettableTask();
        Runnable step = () -> executor.execute(() -> {
            Object out = handler.handle(this);
            if (out instanceof SettableTask) {
                SettableTask inner = (SettableTask) out;
                inner.then(Runnable::run, new ResultHandler() {
                    @Override
                    public Object handle(SettableTask done) {
                        next.setResult(done.getResult());
                        return null;
                    }
                });
            } else {
                next.setResult(out);
            }
        });
        synchronized (this) {
            if (!complete) {
                waiting.add(step);
                return next;
            }
        }
        step.run();
        return next;
    }
}
