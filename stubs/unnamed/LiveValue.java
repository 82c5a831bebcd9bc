// Stand-in for androidx.lifecycle.MutableLiveData: a value whose observers hear each new one; a posted
// value is set on the main looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LiveValue {
    private final List<ValueObserver> observers = new ArrayList<>();
    private Object value;

    public Object getValue() {
        return value;
    }

    public void setValue(Object newValue) {
        value = newValue;
        for (ValueObserver observer : new ArrayList<>(observers)) {
            observer.onChanged(newValue);
        }
    }

    public void postValue(Object newValue) {
        new Handler(Looper.getMainLooper()).post(() -> setValue(newValue));
    }

    public void observeForever(ValueObserver observer) {
        observers.add(observer);
    }

    public void removeObserver(ValueObserver observer) {
        observers.remove(observer);
    }
}
