// Compose runtime stand-in: a State as the decompiled screens declare what collectAsState gives (MutableLiveState implements it).
package unnamed;

public interface ObservedState<T> {
    T getValue();
}
