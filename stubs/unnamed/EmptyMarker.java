// Compose runtime stand-in: the value rememberedValue() returns for a slot that holds nothing yet
// (MarkerValue is one; decompiled callers also declare it under this name).
package unnamed;

public interface EmptyMarker {
    MarkerValue EMPTY = new MarkerValue("Empty");
    MarkerValue VALUE = EMPTY;
    MarkerValue value = EMPTY;
}
