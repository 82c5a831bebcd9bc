// Compose text stand-in: one laid-out paragraph (Paragraph) with its height; painting it is the
// renderer's part, which the stand-in does not draw.
package unnamed;

public class TextParagraph {
    public float f;

    public TextParagraph(float height) {
        this.f = height;
    }

    /** Paints the paragraph on the canvas with a brush, alpha, shadow, decoration and draw style. */
    public void f(DrawCanvas canvas, bz brush, float alpha, xv3 shadow, za4 decoration, a56 drawStyle) {
    }
}
