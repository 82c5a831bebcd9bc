// Compose foundation stand-in: a child's weight in a row or column (kept on the node; nothing is measured).
package unnamed;

import androidx.compose.ui.Modifier;

public final class WeightModifier implements Modifier.Element {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
