// Compose text stand-in: how a text selection is adjusted as a drag moves (SelectionAdjustment).
package unnamed;

public interface Buffer {
}
