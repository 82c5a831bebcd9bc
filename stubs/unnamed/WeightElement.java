// Compose foundation layout stand-in: Modifier.weight(weight, fill) as the decompiled callers build it.
package unnamed;

import androidx.compose.ui.Modifier;

public final class WeightElement implements Modifier.Element {
    public final float weight;
    public final boolean fill;

    public WeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
