package unnamed;

// Compose/library stand-in (ActionDispatcher kind 8): a multi-paragraph that paints its text; painting is the renderer's, so nothing is drawn.
public final class Scale {
    public static void paintBrush(Scale paragraph, DrawCanvas canvas, Brush brush, float alpha, Shadow shadow, Decoration decoration, DrawStyle style) {
    }

    public static void paintColor(Scale paragraph, DrawCanvas canvas, long color, Shadow shadow, Decoration decoration, DrawStyle style) {
    }
}
