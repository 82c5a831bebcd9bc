// Compose layout stand-in: a laid-out node's coordinates (LayoutCoordinates): its size packed as
// (width << 32 | height) and position mapping between coordinate spaces.
package unnamed;

public interface LayoutCoords {
    long getSize();

    /** Maps a position (packed float x, y) in source's space into this one. */
    long mapPosition(LayoutCoords source, long position);
}
