package unnamed;

// Compose/library stand-in (ActionDispatcher kind 19, 23): what a disposable effect undoes (kind 0: removes the observer; kind 1: unregisters the key).
public final class DisposeAction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public DisposeAction(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public void dispose() {
        if (kind == 0) {
            ((Lifecycle) first).registry().removeObserver(second);
        } else {
            ((SaveableHolder) first).registry.remove(second);
        }
    }
}
