// Compose foundation stand-in: a modal sheet's anchored-drag dispatcher (the class ChatActionTask kind 0 casts to; the
// first commit's ActionDispatcher.java is another class under that name). Nothing is dragged: the drag block runs at once.
package unnamed;

public final class SheetDragDispatcher {
    public void dispatch(LazyProvider block, ActionInput anchors, ActionContext context) {
        block.create();
    }
}
