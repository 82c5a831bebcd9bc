package unnamed;

import android.graphics.Canvas;

/**
 * Utility methods for working with {@link Canvas}.
 */
public abstract class CanvasUtils {
    /**
     * One instance is shared by every caller.
     */
    public static final Canvas scratchCanvas = new Canvas();

    public static final Canvas toCanvas(DrawCanvas drawCanvas) {
        // Any DrawCanvas that is not an AndroidDrawCanvas throws ClassCastException here.
        return ((AndroidDrawCanvas) drawCanvas).canvas;
    }
}
