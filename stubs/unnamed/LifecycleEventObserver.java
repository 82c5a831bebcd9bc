// Stand-in for androidx.lifecycle.LifecycleEventObserver: an observer told of every lifecycle event.
package unnamed;

public interface LifecycleEventObserver extends LifecycleListener {
    void onStateChanged(LifecycleSource source, LifecycleEvent event);
}
