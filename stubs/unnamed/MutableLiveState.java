// Compose runtime stand-in: a mutable state value; setting a new value schedules a recomposition
// of every live composition's root on the main looper.
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.Objects;

public class MutableLiveState<T> implements MutableState<T>, ObservableState<T>, ObservedState<T> {
    private volatile T value;

    public MutableLiveState(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public void setValue(T value) {
        T old = this.value;
        this.value = value;
        if (!Objects.equals(old, value)) {
            Composer.stateChanged(this);
        }
    }

    public T component1() {
        return value;
    }

    public kotlin.jvm.functions.Function1<T, kotlin.Unit> component2() {
        return v -> {
            setValue(v);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
