// Compose UI stand-in: a modifier node told where its layout was placed (OnPlacedModifierNode /
// GlobalPositionAwareModifierNode).
package unnamed;

public interface PositionListener {
    void onPositioned(LayoutCoords coordinates);
}
