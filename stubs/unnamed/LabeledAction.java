package unnamed;

// Compose/library stand-in (ActionDispatcher kind 3): a semantics action with a label (AccessibilityAction).
public final class LabeledAction {
    public final String label;
    public final Object action;

    public LabeledAction(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
