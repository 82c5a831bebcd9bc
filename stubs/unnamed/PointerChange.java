package unnamed;

// Compose/library stand-in (ActionDispatcher kind 24): a pointer input change: its position, consumed once.
public class PointerChange {
    public long position;
    public boolean consumed;

    public void consume() {
        consumed = true;
    }
}
