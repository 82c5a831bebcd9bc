/*
 * Measures a single child at a fixed aspect ratio where width equals height times scale. measure
 * tries eight candidate sizes, derived from the max width, max height, min width and min height of
 * the packed constraints. It first tries only candidates the constraints accept, then any
 * candidate, and the first nonzero result replaces the constraints before the child is measured.
 * Candidates come back packed as a long with width in the high 32 bits and height in the low 32,
 * and 0 means no candidate. The intrinsic methods convert a bounded dimension through the same
 * ratio.
 */
package unnamed;

public final class ScaledSizeMeasurer extends BaseMeasurer implements Measurable {
    public float scale;

    @Override // unnamed.Measurable
    public final Placeable measure(MeasureScope measureScope, IntrinsicContext intrinsicContext, long j) {
        // Tries each fitting size, first within the constraints, then relaxed.
        long packed = fixedWidthHeight(j, true);
        if (LongChecker.equal(packed, 0L)) {
            packed = fixedHeightWidth(j, true);
            if (LongChecker.equal(packed, 0L)) {
                packed = fixedWidthPacked(j, true);
                if (LongChecker.equal(packed, 0L)) {
                    packed = fixedHeightPacked(j, true);
                    if (LongChecker.equal(packed, 0L)) {
                        packed = fixedWidthHeight(j, false);
                        if (LongChecker.equal(packed, 0L)) {
                            packed = fixedHeightWidth(j, false);
                            if (LongChecker.equal(packed, 0L)) {
                                packed = fixedWidthPacked(j, false);
                                if (LongChecker.equal(packed, 0L)) {
                                    packed = fixedHeightPacked(j, false);
                                    if (LongChecker.equal(packed, 0L)) {
                                        packed = 0;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // With no candidate found, the original constraints reach the child unchanged.
        if (!LongChecker.equal(packed, 0L)) {
            int width = (int) (packed >> 32);
            int height = (int) (packed & 4294967295L);
            if (width < 0 || height < 0) {
                Checks.illegalArgument("width and height must be >= 0");
            }
            // Rebuilds j from the chosen width and height, so the child is measured at the derived
            // size.
            j = SizeFactory.create(width, width, height, height);
        }
        TrackKey createKey = intrinsicContext.measure(j);
        return measureScope.layout(createKey.width, createKey.height, kotlin.collections.MapsKt.emptyMap(), new LayoutAction(createKey, (byte) 1));
    }

    @Override // unnamed.Measurable
    public final int minIntrinsicHeight(MeasureSpec measureSpec, IntrinsicContext intrinsicContext, int i) {
        // Height follows width divided by scale, so width 300 at scale 1.5 gives 200; an unbounded
        // width defers to the child.
        return i != Integer.MAX_VALUE ? Math.round(i / this.scale) : intrinsicContext.minIntrinsicHeight(i);
    }

    @Override // unnamed.Measurable
    public final int maxIntrinsicHeight(MeasureSpec measureSpec, IntrinsicContext intrinsicContext, int i) {
        return i != Integer.MAX_VALUE ? Math.round(i / this.scale) : intrinsicContext.maxIntrinsicHeight(i);
    }

    @Override // unnamed.Measurable
    public final int minIntrinsicWidth(MeasureSpec measureSpec, IntrinsicContext intrinsicContext, int i) {
        // Width follows height times scale; Integer.MAX_VALUE means unbounded, so the child
        // answers instead.
        return i != Integer.MAX_VALUE ? Math.round(i * this.scale) : intrinsicContext.minIntrinsicWidth(i);
    }

    @Override // unnamed.Measurable
    public final int maxIntrinsicWidth(MeasureSpec measureSpec, IntrinsicContext intrinsicContext, int i) {
        return i != Integer.MAX_VALUE ? Math.round(i * this.scale) : intrinsicContext.maxIntrinsicWidth(i);
    }

    public final long fixedHeightWidth(long j, boolean z) {
        int maxHeight = PackedSize.maxHeight(j);
        if (maxHeight != Integer.MAX_VALUE) {
            // Example: max height 200 at scale 1.5 gives width 300, packed as (300 << 32) | 200.
            int round = Math.round(maxHeight * this.scale);
            if (round > 0) {
                if (!z || SizeCheck.satisfies(round, maxHeight, j)) {
                    // Masking the height to 32 bits keeps its sign bits from overwriting the width
                    // half.
                    return ((long) round << 32) | (maxHeight & 4294967295L);
                }
                return 0L;
            }
            return 0L;
        }
        return 0L;
    }

    public final long fixedHeightPacked(long j, boolean z) {
        int minHeight = PackedSize.minHeight(j);
        // There is no unbounded check here; a min height of 0 rounds to width 0 and yields no
        // candidate.
        int round = Math.round(this.scale * minHeight);
        if (round > 0) {
            if (!z || SizeCheck.satisfies(round, minHeight, j)) {
                return ((long) round << 32) | (minHeight & 4294967295L);
            }
            return 0L;
        }
        return 0L;
    }

    public final long fixedWidthHeight(long j, boolean z) {
        int maxWidth = PackedSize.maxWidth(j);
        if (maxWidth != Integer.MAX_VALUE) {
            // Example: max width 400 at scale 2 gives height 200; a result of 0 rejects the
            // candidate.
            int round = Math.round(maxWidth / this.scale);
            if (round > 0) {
                // In the strict pass the candidate must satisfy j; the relaxed pass accepts it
                // regardless.
                if (!z || SizeCheck.satisfies(maxWidth, round, j)) {
                    return ((long) maxWidth << 32) | (round & 4294967295L);
                }
                return 0L;
            }
            return 0L;
        }
        return 0L;
    }

    public final long fixedWidthPacked(long j, boolean z) {
        int minWidth = PackedSize.minWidth(j);
        int round = Math.round(minWidth / this.scale);
        if (round > 0) {
            if (!z || SizeCheck.satisfies(minWidth, round, j)) {
                return ((long) minWidth << 32) | (round & 4294967295L);
            }
            return 0L;
        }
        return 0L;
    }
}
