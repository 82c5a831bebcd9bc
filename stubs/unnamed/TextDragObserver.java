package unnamed;

// Compose/library stand-in (ActionDispatcher kind 24): a text field's drag observer: its target selection manager.
public class TextDragObserver {
    public Object target;

    public void updateSelection(Entry value, long position, boolean isStart, Buffer adjustment) {
    }
}
