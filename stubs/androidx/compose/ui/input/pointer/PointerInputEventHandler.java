// Compose UI stand-in: a pointer input handler (PointerInputEventHandler), run in a pointer input scope. The renderer
// stand-in delivers no pointer events, so handlers are kept on the node's modifier and not run.
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
    Object invoke(Object scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
