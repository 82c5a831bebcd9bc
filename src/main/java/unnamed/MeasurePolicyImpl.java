/*
 * A layout policy that sizes its layout to the width and height unpacked from the constraints by
 * PackedSize. It passes the measurables to a PlacementBlock of kind 25 that refers back to this
 * policy. The layout gets EmptyEntries.INSTANCE, and measure itself does not read the stored
 * source provider.
 */
package unnamed;

import java.util.List;

public final class MeasurePolicyImpl implements LayoutPolicy {
    public final LazyProvider source;
    public MeasurePolicyImpl(final LazyProvider source) {
        this.source = source;
    }

    @Override
    public final LayoutResult measure(final MeasuringScope scope,
                                      final List measurables,
                                      final long constraints) {
        int maxWidth = PackedSize.widthOf(constraints);
        int maxHeight = PackedSize.heightOf(constraints);
        PlacementBlock placer = new PlacementBlock(measurables, this, (byte) 25);

        return scope.layout(maxWidth, maxHeight, EmptyEntries.INSTANCE, placer);
    }
}
