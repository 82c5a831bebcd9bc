// Compose text stand-in: one laid-out paragraph (Paragraph) with its height; painting it is the
// renderer's part, which the stand-in does not draw.
package unnamed;

import androidx.compose.ui.text.style.TextDecoration;

public class TextParagraph {
    public float height;

    public TextParagraph(float height) {
        this.height = height;
    }

    /** Paints the paragraph on the canvas with a brush, alpha, shadow, decoration and draw style. */
    public void paint(DrawCanvas canvas, Brush brush, float alpha, Shadow shadow, TextDecoration decoration, DrawStyle drawStyle) {
    }
}
