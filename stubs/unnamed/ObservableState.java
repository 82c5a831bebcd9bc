// Compose runtime stand-in: a state the screens read (State<T>); MutableLiveState is one.
package unnamed;

public interface ObservableState<T> {
    T getValue();
}
