// Compose runtime stand-in: the value rememberedValue() returns for a slot that holds nothing yet.
package unnamed;

public final class EmptyMarker {
    public static final MarkerValue EMPTY = new MarkerValue("Empty");
    public static final MarkerValue VALUE = EMPTY;
    public static final MarkerValue value = EMPTY;

    private EmptyMarker() {
    }
}
