// Compose runtime stand-in name: MutableState (a state value that can be set), as the decompiled screens call it.
package unnamed;

public interface jr2<T> extends androidx.compose.runtime.MutableState<T> {
}
