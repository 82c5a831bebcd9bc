package unnamed;

public final class LifecycleHolder implements Lifecycle {
    public final LifecycleObserver observer;

    public LifecycleHolder(LifecycleObserver observer) {
        this.observer = observer;
    }

    /**
     * Hands back the same observer given at construction, not a new lifecycle.
     */
    @Override
    public LifecycleObserver getLifecycle() {
        return observer;
    }
}
