// Compose runtime stand-in: a state value that can be set (see unnamed.MutableLiveState).
package androidx.compose.runtime;

public interface MutableState<T> extends State<T> {
    void setValue(T value);
}
