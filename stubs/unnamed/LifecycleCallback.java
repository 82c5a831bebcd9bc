// Stand-in for androidx.lifecycle.LifecycleObserver as LifecycleUtils.addListener receives it.
package unnamed;

public interface LifecycleCallback extends LifecycleListener {
}
