// Compose runtime stand-in: makes a mutable state value (mutableStateOf).
package unnamed;

public final class StateFactory {
    private StateFactory() {
    }

    public static MutableLiveState mutableState(Object value) {
        return new LiveState(value);
    }

    public static MutableLiveState mutableOf(Object value) {
        return mutableState(value);
    }

    public static MutableLiveState create(Object value) {
        return mutableState(value);
    }

    /** A size state (mutableStateOf(Size)). */
    public static LazyValue create(PackedSize size) {
        return new LazyValue(size, null);
    }
}
