// Stand-in for androidx.lifecycle.Observer: hears each new value of a live value.
package unnamed;

public interface ValueObserver {
    void onChanged(Object value);
}
