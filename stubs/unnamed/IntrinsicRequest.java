// Compose UI stand-in: a child wrapped for an intrinsic query (DefaultIntrinsicMeasurable): measured,
// it gives the child's min or max intrinsic width or height in place of a real measure.
package unnamed;

public final class IntrinsicRequest implements Constraints {
    public final Constraints measurable;
    public final IntrinsicSizeMode mode;
    public final IntrinsicOrientation orientation;
    public final byte kind;

    public IntrinsicRequest(Constraints measurable, IntrinsicSizeMode mode, IntrinsicOrientation orientation, byte kind) {
        this.measurable = measurable;
        this.mode = mode;
        this.orientation = orientation;
        this.kind = kind;
    }

    /** The size the query asks for, within packed constraints: the other side is the constraint's maximum. */
    public MeasureResult measure(long constraints) {
        int width;
        int height;
        if (orientation == IntrinsicOrientation.Width) {
            height = PackedSize.maxHeight(constraints);
            width = mode == IntrinsicSizeMode.Max ? measurable.maxIntrinsicWidth(height) : measurable.minIntrinsicWidth(height);
        } else {
            width = PackedSize.maxWidth(constraints);
            height = mode == IntrinsicSizeMode.Max ? measurable.maxIntrinsicHeight(width) : measurable.minIntrinsicHeight(width);
        }
        int w = width;
        int h = height;
        return new MeasureResult() {
            public int width() {
                return w;
            }

            public int height() {
                return h;
            }
        };
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return measurable.minIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return measurable.minIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return measurable.maxIntrinsicHeight(width);
    }
}
