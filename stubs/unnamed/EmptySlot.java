// Compose runtime stand-in: another name decompiled callers declare the empty slot marker with (MarkerValue is one).
package unnamed;

public interface EmptySlot {
}
