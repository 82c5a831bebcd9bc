package unnamed;

// Compose/library stand-in (ActionDispatcher kind 17): a measured child to place.
public interface PlaceableItem {
    void placeIn(TrackBinder placement);
}
