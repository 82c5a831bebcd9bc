// Compose runtime stand-in: a readable state value (see unnamed.MutableLiveState).
package androidx.compose.runtime;

public interface State<T> extends unnamed.StateValue {
    @Override
    T getValue();
}
