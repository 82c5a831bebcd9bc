/*
 * Immutable pair of long color values for the selection handle and background, compared by value.
 * equals checks both fields through LongValues.same, hashCode sums the background hash with 31
 * times the handle hash, and toString formats each value through ColorValues.describe.
 */
package unnamed;

public final class SelectionColors {
    public final long selectionBackgroundColor;
    public final long selectionHandleColor;

    /**
     * Takes the handle first and the background second, the reverse of the order in which the
     * fields are declared.
     */
    public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
        this.selectionHandleColor = selectionHandleColor;
        this.selectionBackgroundColor = selectionBackgroundColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionColors)) {
            return false;
        }
        SelectionColors selectionColors = (SelectionColors) other;
        int marker = ColorValues.marker;
        return LongValues.same(this.selectionHandleColor, selectionColors.selectionHandleColor) && LongValues.same(this.selectionBackgroundColor, selectionColors.selectionBackgroundColor);
    }

    @Override
    public final int hashCode() {
        int marker = ColorValues.marker;
        // For example, handle 1 and background 2 give 2 + 31*1 = 33.
        return Long.hashCode(this.selectionBackgroundColor) + (Long.hashCode(this.selectionHandleColor) * 31);
    }

    @Override
    public final String toString() {
        String h = ColorValues.describe(this.selectionHandleColor);
        String h2 = ColorValues.describe(this.selectionBackgroundColor);
        StringBuilder sb = new StringBuilder("SelectionColors(selectionHandleColor=");
        sb.append(h);
        sb.append(", selectionBackgroundColor=");
        sb.append(h2);
        sb.append(")");
        return sb.toString();
    }
}
