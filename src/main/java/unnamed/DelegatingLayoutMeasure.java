/*
 * Measure scope that forwards every unit conversion, density query and layout call unchanged to a
 * base scope, so its results match the delegate's exactly. Construction also reads a density
 * holder from the context's provider and, once LayoutRuntime.ensureReady has run, creates a font
 * loader holder.
 */
package unnamed;

import java.util.Map;

public final class DelegatingLayoutMeasure implements MeasuringScope {
    public final MeasureContext context;
    /**
     * Answers every interface call; if it is null, each forwarding method throws
     * NullPointerException.
     */
    public final BaseMeasureScope delegate;
    public final DensityHolder density;
    public final FontLoaderHolder fontLoader;

    public DelegatingLayoutMeasure(MeasureContext context, BaseMeasureScope delegate) {
        this.context = context;
        this.delegate = delegate;
        // The provider's current value is cast to DensityHolder, so any other type makes
        // construction fail with ClassCastException.
        this.density = (DensityHolder) context.contextProvider.getValue();
        LayoutRuntime.ensureReady();
        this.fontLoader = new FontLoaderHolder();
    }

    @Override
    public final float textUnitToPx(long sp) {
        return delegate.textUnitToPx(sp);
    }

    @Override
    public final LayoutResult layoutWithRulers(int width, int height, Map alignmentLines, OneArgFunction rulers, OneArgFunction placementBlock) {
        return delegate.layoutWithRulers(width, height, alignmentLines, rulers, placementBlock);
    }

    @Override
    public final int roundDpToPx(float dp) {
        return delegate.roundDpToPx(dp);
    }

    @Override
    public final long dpSizeToSize(long size) {
        return delegate.dpSizeToSize(size);
    }

    @Override
    public final float getDensity() {
        return delegate.getDensity();
    }

    @Override
    public final float textUnitToDp(long sp) {
        return delegate.textUnitToDp(sp);
    }

    @Override
    public final DirectionMode getLayoutDirection() {
        return delegate.getLayoutDirection();
    }

    @Override
    public final LayoutResult layout(int width, int height, Map alignmentLines, OneArgFunction placementBlock) {
        return delegate.layout(width, height, alignmentLines, placementBlock);
    }

    @Override
    public final long dpToSp(float dp) {
        return delegate.dpToSp(dp);
    }

    @Override
    public final float getFontScale() {
        return delegate.getFontScale();
    }

    @Override
    public final float intPxToDp(int px) {
        return delegate.intPxToDp(px);
    }

    @Override
    public final boolean isLookingAhead() {
        // Lookahead state comes from the delegate, so this wrapper reports whichever pass the
        // delegate is in.
        return delegate.isLookingAhead();
    }

    @Override
    public final long pxToSp(float textSize) {
        return delegate.pxToSp(textSize);
    }

    @Override
    public final float dpToPx(float dp) {
        return delegate.dpToPx(dp);
    }

    @Override
    public final long sizeToDpSize(long size) {
        return delegate.sizeToDpSize(size);
    }

    @Override
    public final float pxToDp(float px) {
        return delegate.pxToDp(px);
    }
}
