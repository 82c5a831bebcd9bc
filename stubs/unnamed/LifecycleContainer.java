// Stand-in for androidx.activity.result.ActivityResultRegistry.LifecycleContainer: the observers one
// result key added to a lifecycle, removed together when the key is unregistered.
package unnamed;

import java.util.ArrayList;

public final class LifecycleContainer {
    public final LifecycleTracker lifecycle;
    public final ArrayList<LifecycleListener> observers = new ArrayList<>();

    public LifecycleContainer(LifecycleTracker lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void clearObservers() {
        for (LifecycleListener observer : observers) {
            lifecycle.removeObserver(observer);
        }
        observers.clear();
    }
}
