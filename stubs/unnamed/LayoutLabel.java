package unnamed;

// Compose/library stand-in (ActionDispatcher kind 9, 28): a Play services task: its result.
public class LayoutLabel {
    public Object result;

    public Object getResult() {
        return result;
    }
}
