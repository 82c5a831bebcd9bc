// Compose text stand-in: the font weights the decompiled rows name (FontWeight.Bold / Medium).
package unnamed;

public enum TextWeight implements Weights {
    MEDIUM(500),
    BOLD(700),
    /** The details panel's title and label weights. */
    TITLE(700),
    LABEL(500),
    /** Regular weight (the image viewer's captions). */
    DEFAULT(400),
    /** A caption's weights: error text strong, other text regular. */
    STRONG(700),
    REGULAR(400);

    public final int weight;

    TextWeight(int weight) {
        this.weight = weight;
    }
}
