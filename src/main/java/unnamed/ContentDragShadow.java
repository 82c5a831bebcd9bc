/*
 * Draws a drag shadow by running a drawing callback on a fresh draw scope aimed at the system
 * canvas. It reports the shadow size, and a touch point at its center, from a packed size value
 * converted through the given density.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

public final class ContentDragShadow extends View.DragShadowBuilder {
    public final DensityImpl density;
    public final long size;
    public final Func1 content;

    public ContentDragShadow(DensityImpl density, long size, Func1 content) {
        this.density = density;
        this.size = size;
        this.content = content;
    }

    @Override
    public final void onDrawShadow(Canvas canvas) {
        DrawScopeImpl drawScope = new DrawScopeImpl();
        Canvas canvas2 = CanvasUtils.scratchCanvas;
        AndroidDrawCanvas shadowCanvas = new AndroidDrawCanvas();
        shadowCanvas.canvas = canvas;

        // These four context fields are saved so they can be put back after the callback runs.
        DrawContext drawContext = drawScope.drawContext;
        Density previousDensity = drawContext.density;
        LayoutDirection previousDirection = drawContext.layoutDirection;
        DrawCanvas previousCanvas = drawContext.canvas;
        long previousSize = drawContext.size;

        drawContext.density = this.density;
        drawContext.layoutDirection = LayoutDirection.Ltr;
        drawContext.canvas = shadowCanvas;
        drawContext.size = this.size;

        // begin and end bracket the callback's drawing on the wrapper around the canvas passed in.
        shadowCanvas.begin();
        this.content.invoke(drawScope);
        shadowCanvas.end();

        drawContext.density = previousDensity;
        drawContext.layoutDirection = previousDirection;
        drawContext.canvas = previousCanvas;
        drawContext.size = previousSize;
    }

    @Override
    public final void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
        // The size packs the width's float bits in the high word and the height's in the low word
        int width = this.density.roundToPx(Float.intBitsToFloat((int) (this.size >> 32)) / this.density.getScale());
        int height = this.density.roundToPx(Float.intBitsToFloat((int) (this.size & 0xffffffffL)) / this.density.getScale());
        outShadowSize.set(width, height);
        // Integer halving puts the touch point at the center, rounding down: a 101 by 60 shadow is
        // touched at 50, 30.
        outShadowTouchPoint.set(outShadowSize.x / 2, outShadowSize.y / 2);
    }
}
