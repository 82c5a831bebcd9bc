// Compose layout stand-in: a laid-out node's coordinates (LayoutCoordinates): its size packed as
// (width << 32 | height) and position mapping between coordinate spaces.
package unnamed;

public interface LayoutCoords {
    /** The parent layout's coordinates; null at the root. */
    default LayoutCoords parent() {
        return null;
    }

    long getSize();

    /** Maps a position (packed float x, y) in source's space into this one. */
    long mapPosition(LayoutCoords source, long position);

    /** Whether the node is still in the tree. */
    boolean isAttached();

    /** The bounds of this node in source's space, clipped to it when clip is set. */
    Metric boundsIn(LayoutCoords source, boolean clip);

    /** Maps a position (packed float x, y) in source's space into this one. */
    default long localPositionOf(LayoutCoords source, long position) {
        return mapPosition(source, position);
    }
}
