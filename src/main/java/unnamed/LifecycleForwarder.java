/*
 * Passes the start, stop and destroy callbacks of a lifecycle source on to a tracker. Each method
 * is tagged with the event it handles. The owner is stored alongside the tracker.
 */
package unnamed;

public final class LifecycleForwarder implements LifecycleListener {
    public final LifecycleSource owner;
    public final LifecycleTracker delegate;

    public LifecycleForwarder(LifecycleSource lifecycle, LifecycleTracker tracker) {
        this.owner = lifecycle;
        this.delegate = tracker;
    }

    @Tagged(LifecycleEvent.ON_DESTROY)
    public void onDestroy(LifecycleSource source) {
        this.delegate.onOwnerDestroyed(source);
    }

    @Tagged(LifecycleEvent.ON_START)
    public void onStart(LifecycleSource source) {
        this.delegate.onOwnerStarted(source);
    }

    @Tagged(LifecycleEvent.ON_STOP)
    public void onStop(LifecycleSource source) {
        this.delegate.onOwnerStopped(source);
    }
}
