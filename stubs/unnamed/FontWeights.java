// Compose text stand-in: the font weights the decompiled screens name (FontWeight.Bold / Medium).
package unnamed;

public enum FontWeights implements FontWeightSpec {
    MEDIUM(500),
    BOLD(700);

    public final int weight;

    FontWeights(int weight) {
        this.weight = weight;
    }
}
