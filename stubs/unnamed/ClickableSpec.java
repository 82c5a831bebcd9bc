// Compose foundation stand-in: the clickable modifier element; it hands the node its click action,
// whether it is enabled, and its click label.
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class ClickableSpec implements Modifier.Element, NodeSemantics.Part {
    public final InteractionState interactionSource;
    public final IndicationFactory indication;
    public final boolean focusable;
    public final boolean enabled;
    public final String onClickLabel;
    public final Function0 onClick;

    public ClickableSpec(InteractionState interactionSource, IndicationFactory indication, boolean focusable, boolean enabled, String onClickLabel, Function0 onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.focusable = focusable;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.onClick = onClick;
    }

    @Override
    public void applyTo(ComposeNode node) {
        node.onClick = onClick;
        node.enabled = enabled;
    }

    @Override
    public String toString() {
        return "clickable";
    }
}
