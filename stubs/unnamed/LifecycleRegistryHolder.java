package unnamed;

// Compose/library stand-in (ActionDispatcher kind 19): the observers of a lifecycle.
public final class LifecycleRegistryHolder {
    public final java.util.List<Object> observers = new java.util.ArrayList<>();

    public void addObserver(Object observer) {
        observers.add(observer);
    }

    public void removeObserver(Object observer) {
        observers.remove(observer);
    }
}
