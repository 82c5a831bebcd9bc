// Compose runtime stand-in name: State<T> (MutableLiveState), as HomeScreenKt declares it.
package unnamed;

public interface c14<T> {
    T getValue();
}
