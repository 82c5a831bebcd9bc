package unnamed;

// Compose/library stand-in (ActionDispatcher kind 7): a job the scroll animation runs in.
public final class CoroutineJob {
    public java.util.concurrent.CancellationException cancelled;

    public void cancel(java.util.concurrent.CancellationException e) {
        cancelled = e;
    }
}
