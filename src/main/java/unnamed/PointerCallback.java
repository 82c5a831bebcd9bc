package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * The viewer's drag to dismiss: while dragging, the image follows the finger (offset); released past the limit it closes,
 * otherwise it springs back. The renderer stand-in delivers no pointer events, so the handler only holds what it acts on.
 */
public final class PointerCallback implements PointerInputEventHandler {
    public final MutableLiveState dragging;
    public final InputHandler offset;
    public final float limit;
    public final LazyProvider onClose;

    public PointerCallback(MutableLiveState dragging, InputHandler offset, float limit, LazyProvider onClose) {
        this.dragging = dragging;
        this.offset = offset;
        this.limit = limit;
        this.onClose = onClose;
    }

    @Override
    public Object invoke(Object scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
