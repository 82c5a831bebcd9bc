// Compose runtime stand-in: the marker type of the composer's "nothing remembered yet" slot value.
package unnamed;

public final class MarkerValue implements EmptyMarker, EmptyValue, EmptyToken, SlotMarker, EmptySlot, EmptySentinel {
    public final String name;

    public MarkerValue(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
