// Compose foundation stand-in: the combined-clickable element (click and long click).
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class GestureSpec implements Modifier.Element, NodeSemantics.Part {
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final InteractionState interactionSource;
    public final boolean hapticFeedback;

    public GestureSpec(Function0 onClick, Function0 onLongClick, InteractionState interactionSource, boolean hapticFeedback) {
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.interactionSource = interactionSource;
        this.hapticFeedback = hapticFeedback;
    }

    /**
     * Only the two callbacks reach the node; Compose also emits press interactions and long-click
     * haptics.
     */
    @Override
    public void applyTo(ComposeNode node) {
        node.onClick = onClick;
        node.onLongClick = onLongClick;
    }

    @Override
    public String toString() {
        return "combinedClickable";
    }
}
