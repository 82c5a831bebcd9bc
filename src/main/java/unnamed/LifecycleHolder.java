/*
 * Adapts a LifecycleTracker to LifecycleSource by returning the same tracker from registry() on
 * every call.
 */
package unnamed;

public final class LifecycleHolder implements LifecycleSource {
    public final LifecycleTracker observer;

    public LifecycleHolder(LifecycleTracker observer) {
        this.observer = observer;
    }

    @Override
    public LifecycleTracker registry() {
        return observer;
    }
}
