/*
 * Places a popup centered horizontally on its anchor and offset pixels above it, moving below the
 * anchor when it would pass the window top; sizes and the result pack x in the high 32 bits and y
 * in the low 32 bits.
 */
package unnamed;

public final class MenuPositionProvider implements PositionProvider {
 public final int offset;

 public MenuPositionProvider(int i) {
  this.offset = i;
 }

 @Override
 public final long calculatePosition(AnchorRect anchorRect, long windowSize, LayoutDirection layoutDirection, long popupSize) {
  int i;
  int i2 = anchorRect.left;
  int i3 = anchorRect.width() - ((int) (popupSize >> 32));
  // Example: anchor left 100 and width 200 with popup width 80 gives x = 100 + 60 = 160. A
  // negative x snaps to the anchor's left, and overflow on the right aligns the popup to the
  // anchor's right.
  int i4 = (i3 / 2) + i2;
  if (i4 < 0) {
   i4 = anchorRect.left;
  } else if (((int) (popupSize >> 32)) + i4 > ((int) (windowSize >> 32))) {
   i4 = anchorRect.right - ((int) (popupSize >> 32));
  }
  int i5 = anchorRect.top - ((int) (popupSize & 4294967295L));
  int i6 = this.offset;
  int i7 = i5 - i6;
  if (i7 < 0) {
   i = anchorRect.bottom + i6;
  } else {
   i = i7;
  }
  return ((long) i4 << 32) | (i & 4294967295L);
 }
}
