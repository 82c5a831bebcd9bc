// Compose foundation stand-in: the scrolling logic an animated scroll dispatches its deltas through; returns what
// it consumed.
package unnamed;

public interface ScrollHandler {
    float dispatchScroll(AxisUpdater axis, float delta);
}
