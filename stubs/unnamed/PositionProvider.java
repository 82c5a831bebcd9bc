// Compose window stand-in: places a popup against its anchor (PopupPositionProvider); sizes and
// positions are packed as (x << 32 | y).
package unnamed;

public interface PositionProvider {
    long calculatePosition(AnchorRect anchorRect, long windowSize, LayoutDirection layoutDirection, long popupSize);
}
