// Compose foundation layout stand-in: Modifier.weight(weight, fill) under the name the settings rows build it by.
package unnamed;

public final class WeightSpec implements androidx.compose.ui.Modifier.Element {
    /** The chat screen reads font weights under this name (WeightSpec.BOLD / MEDIUM). */
    public static final FontWeights BOLD = FontWeights.BOLD;
    public static final FontWeights MEDIUM = FontWeights.MEDIUM;

    public final float weight;
    public final boolean fill;

    public WeightSpec(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
