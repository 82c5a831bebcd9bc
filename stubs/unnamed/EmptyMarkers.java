// Compose runtime stand-in: the composer's empty slot marker under the image viewer's name.
package unnamed;

public final class EmptyMarkers {
    public static final EmptyMarker INSTANCE = EmptyMarker.EMPTY;

    private EmptyMarkers() {
    }
}
