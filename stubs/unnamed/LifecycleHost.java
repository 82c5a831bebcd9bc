// Stand-in for androidx.lifecycle.LifecycleOwner as activities and fragments implement it.
package unnamed;

public interface LifecycleHost extends LifecycleSource {
    default LifecycleTracker getObserver() {
        return registry();
    }
}
