// Compose runtime stand-in: mutableStateOf under the name the dropdown menu calls; it hands on to StateFactory.
package unnamed;

public final class ComposeState {
    private ComposeState() {
    }

    public static MutableLiveState mutableStateOf(Object value) {
        return StateFactory.mutableOf(value);
    }
}
