// Compose runtime stand-in: the untyped mutable state (a MutableLiveState of Object) that Kotlin callers name without type arguments.
package unnamed;

public class LiveState extends MutableLiveState<Object> {
    public LiveState(Object value) {
        super(value);
    }
}
