// Compose UI stand-in: what a text measure scope is made from: the provider of the current density.
package unnamed;

import kotlin.Lazy;

public class MeasureContext {
    public final Lazy contextProvider;

    public MeasureContext(Lazy contextProvider) {
        this.contextProvider = contextProvider;
    }
}
