// Compose foundation stand-in: the factory of a composed clickable (one without an interaction
// source): it makes the clickable element with its own indication.
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class ClickableComposer {
    public final IndicationFactory indication;
    public final boolean enabled;
    public final Function0 onClick;

    public ClickableComposer(IndicationFactory indication, boolean enabled, Function0 onClick) {
        this.indication = indication;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    public Modifier create() {
        return new ClickableSpec(new InteractionState(), indication, false, enabled, null, onClick);
    }
}
