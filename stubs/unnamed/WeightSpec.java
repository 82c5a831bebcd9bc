// Compose foundation layout stand-in: Modifier.weight(weight, fill) under the name the settings rows build it by.
package unnamed;

public final class WeightSpec implements androidx.compose.ui.Modifier.Element {
    public final float weight;
    public final boolean fill;

    public WeightSpec(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
