// Compose text stand-in: the font weights the decompiled rows name (FontWeight.Bold / Medium).
package unnamed;

public enum TextWeight {
    MEDIUM(500),
    BOLD(700);

    public final int weight;

    TextWeight(int weight) {
        this.weight = weight;
    }
}
