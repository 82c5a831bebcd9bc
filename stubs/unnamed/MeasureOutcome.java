// Compose UI stand-in: a measure result with its blocks (MeasureResult with the layout, placement and
// rulers blocks it was made from); it is a LayoutResult.
package unnamed;

public interface MeasureOutcome extends LayoutResult {
    Callback2 getLayoutBlock();

    Callback1 getPlacementBlock();

    Callback1 getRulersBlock();
}
