/*
 * Represents a fixed touch-bounds expansion with no fields. equals, hashCode and toString are all
 * built from the same constants: 10dp at start and end, 40dp at top and bottom, and a
 * layout-direction flag that is true. Because none of them reads instance state, every instance
 * behaves the same.
 */
package unnamed;

// Touch bounds grow by 10dp at start and end and by 40dp at top and bottom.
public final class DpTouchBoundsExpansion {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DpTouchBoundsExpansion)) {
            return false;
        }
        // Only the type is checked against this object; the dp comparisons use constants on both
        // sides, so the result never depends on which instance is passed.
        return DpMath.equalDp(10.0F, 10.0F) && DpMath.equalDp(40.0F, 40.0F) && DpMath.equalDp(10.0F, 10.0F) && DpMath.equalDp(40.0F, 40.0F);
    }

    @Override
    public final int hashCode() {
        // The hash folds start, top, end and bottom in that order with multiplier 31, then adds
        // the hash of the true direction flag. The result is the same for every instance, which
        // matches equals.
        int combine = HashCombiner.combine(40.0F, HashCombiner.combine(10.0F, HashCombiner.combine(40.0F, Float.hashCode(10.0F) * 31, 31), 31), 31);
        return Boolean.hashCode(true) + combine;
    }

    @Override
    public final String toString() {
        return Bits.join(TextConcat.concat("DpTouchBoundsExpansion(start=", DpMath.format(10.0F), ", top=", DpMath.format(40.0F), ", end="), DpMath.format(10.0F), ", bottom=", DpMath.format(40.0F), ", isLayoutDirectionAware=true)");
    }
}
