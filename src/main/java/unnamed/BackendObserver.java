package unnamed;

/** Tells the backend when the activity goes to the background and comes back (auto-lock). */
public final class BackendObserver implements LifecycleEventObserver {

    public final RealBackend backend;

    public BackendObserver(RealBackend backend) {
        this.backend = backend;
    }

    @Override
    public void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            backend.onForeground();
        } else if (event == LifecycleEvent.ON_STOP) {
            backend.onBackground();
        }
    }
}
