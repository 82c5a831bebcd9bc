// Compose graphics stand-in: a drawing canvas (Canvas); nothing is drawn by the stand-in.
package unnamed;

public interface DrawCanvas {
    /** Saves the canvas state (nothing is drawn here, so there is none to keep). */
    default void save() {
    }

    default void restore() {
    }

    static void clipRect(DrawCanvas canvas, Metric bounds) {
    }

    default void drawPath(Object path, HighlightPaint paint) {
    }


    /** Moves the origin by dx, dy. */
    default void translate(float dx, float dy) {
    }
}
