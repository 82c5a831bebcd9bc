// Compose UI stand-in: the placement scope of a layout (Placeable.PlacementScope); placing records the child's position.
package unnamed;

public class TrackBinder {
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public int parentWidth;
    /** True while a placement block runs. */
    public boolean inPlacement;

    /** Places key at (x, y); in a right-to-left layout x is mirrored in the parent's width. */
    public static void place(TrackBinder binder, TrackKey key, int x, int y) {
        key.x = binder.layoutDirection == LayoutDirection.Rtl ? binder.parentWidth - x - key.width : x;
        key.y = y;
        key.placed = true;
    }
}
