/*
 * Maps pointer positions onto a measured text layout. Each position is a long holding two float
 * bit patterns, x in the high 32 bits and y in the low 32. Positions can be clamped to the visible
 * bounds, converted into the text's local coordinates, and then resolved to a line or tested
 * against that line's left and right edges. start is null after construction; until it is set and
 * attached, toLocal and toGlobal return their input unchanged.
 */
package unnamed;

public final class SelectionLayout {
    public final Measured measured;
    public LayoutCoords start;
    public LayoutCoords end;

    public SelectionLayout(Measured textLayout, LayoutCoords coordinates) {
        this.measured = textLayout;
        this.start = null;
        this.end = coordinates;
    }

    public final long clampToBounds(long positionARel) {
        LayoutCoords coordinates = this.start;
        Metric bounds = Metric.EMPTY;
        if (coordinates != null) {
            Metric visible;
            // With an attached start, the position is clamped to end's bounds as seen from start,
            // falling back to EMPTY when end or the result is null. With a detached start, it is
            // clamped to EMPTY.
            if (coordinates.isAttached()) {
                visible = this.end != null ? this.end.boundsIn(coordinates, true) : null;
            } else {
                visible = bounds;
            }
            if (visible != null) {
                bounds = visible;
            }
        }
        // Each axis is unpacked, clamped to [left, right] or [top, bottom], and repacked. For
        // example, x 120 with bounds 0..100 becomes 100 and y stays the same if it is inside its
        // range.
        int x = (int) (positionARel >> 32);
        float f = Float.intBitsToFloat(x) < bounds.left ? bounds.left :
                Float.intBitsToFloat(x) > bounds.right ? bounds.right :
                        Float.intBitsToFloat(x);
        int y = (int) (positionARel & 4294967295L);
        float f2 = Float.intBitsToFloat(y) < bounds.top ? bounds.top :
                Float.intBitsToFloat(y) > bounds.bottom ? bounds.bottom :
                        Float.intBitsToFloat(y);
        return (long) Float.floatToRawIntBits(f) << 32 | (Float.floatToRawIntBits(f2) & 4294967295L);
    }

    public final int lineAt(long packed, boolean firstLineOnClamp) {
        Measured textLayout = this.measured;
        // Only a true flag clamps; with false, the raw position goes straight to local conversion
        // and line lookup.
        long tmp = firstLineOnClamp ? clampToBounds(packed) : packed;
        long tmp2 = toLocal(tmp);
        return textLayout.lines.lineForOffset(tmp2);
    }

    public final boolean contains(long position) {
        long positionRel = toLocal(clampToBounds(position));
        Measured textLayout = this.measured;
        int y = (int) (positionRel & 4294967295L);
        int line = textLayout.lines.lineForY(Float.intBitsToFloat(y));
        int x = (int) (positionRel >> 32);
        // Both edges are inclusive, so a point exactly at lineLeft or lineRight counts as inside
        // the line.
        return Float.intBitsToFloat(x)
                >= textLayout.lineLeft(line) &&
                Float.intBitsToFloat(x) <=
                        textLayout.lineRight(line);
    }

    public final long toLocal(long positionInScreenCoords) {
        LayoutCoords start = this.start;
        if (start != null && start.isAttached()) {
            LayoutCoords end = this.end;
            if (end != null && end.isAttached()) {
                // toLocal asks start for end's position and toGlobal asks end for start's, so the
                // two are inverses. Both need both coordinates attached.
                return start.localPositionOf(end, positionInScreenCoords);
            }
        }
        return positionInScreenCoords;
    }

    public final long toGlobal(long offset) {
        LayoutCoords start = this.start;
        if (start != null && start.isAttached()) {
            LayoutCoords end = this.end;
            if (end != null && end.isAttached()) {
                return end.localPositionOf(start, offset);
            }
        }
        return offset;
    }
}
