// Compose runtime stand-in: makes a mutable state value (mutableStateOf).
package unnamed;

public final class StateFactory {
    private StateFactory() {
    }

    public static MutableLiveState mutableState(Object value) {
        return new MutableLiveState<>(value);
    }
}
