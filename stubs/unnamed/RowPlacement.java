// Compose foundation stand-in: places one row child (RowColumnMeasurePolicy's placement of a child).
package unnamed;

public final class RowPlacement {
    private RowPlacement() {
    }

    /**
     * Places key at offsetX, offsetY in the row, moved down within height by the child's vertical
     * alignment (no layout data: top).
     */
    public static void place(TrackBinder binder, TrackKey key, MetricsContext data, LayoutDirection direction, int offsetX, int offsetY,
            int height) {
        int free = Math.max(0, height - key.height);
        int y = offsetY + (data == null ? 0 : Math.round(free * data.verticalBias));
        binder.layoutDirection = direction;
        TrackBinder.place(binder, key, offsetX, y);
    }
}
