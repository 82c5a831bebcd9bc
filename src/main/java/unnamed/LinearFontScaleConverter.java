/*
 * Converts between dp and sp with one linear factor: toDp multiplies by fontScale and toSp divides
 * by it. With a fontScale of 1.5, 12 sp becomes 18 dp and 18 dp goes back to 12 sp. Equality and
 * hashing depend only on fontScale.
 */
package unnamed;

public final class LinearFontScaleConverter implements FontScaleConverter {
    public final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public final float toSp(float dp) {
        // A fontScale of 0 makes this division return infinity, or NaN for a dp of 0.
        return dp / this.fontScale;
    }

    @Override
    public final float toDp(float sp) {
        return sp * this.fontScale;
    }

    @Override
    public final boolean equals(Object other) {
        // Float.compare treats NaN as equal to NaN, and 0.0 as different from -0.0.
        return this == other || (other instanceof LinearFontScaleConverter && Float.compare(this.fontScale, ((LinearFontScaleConverter) other).fontScale) == 0);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        return "LinearFontScaleConverter(fontScale=" + this.fontScale + ")";
    }
}
