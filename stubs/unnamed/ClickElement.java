// Compose foundation stand-in: the combined-clickable modifier element (tap and long press); it hands
// the node both actions and whether it is enabled.
package unnamed;

import androidx.compose.ui.Modifier;

public final class ClickElement implements Modifier.Element, NodeSemantics.Part {
    public final Object onClick;
    public final Object onLongClick;
    public final String onClickLabel;
    public final boolean enabled;

    public ClickElement(Object onClick, Object onLongClick, String onClickLabel, boolean enabled) {
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onClickLabel = onClickLabel;
        this.enabled = enabled;
    }

    @Override
    public void applyTo(ComposeNode node) {
        node.onClick = onClick;
        node.onLongClick = onLongClick;
        node.enabled = enabled;
    }

    @Override
    public String toString() {
        return "combinedClickable";
    }
}
