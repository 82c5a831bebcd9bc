package unnamed;

import androidx.compose.ui.Modifier;

/** One item of a lazy list: its label, full width, clickable while it has an action. */
public final class LazyListItems {
    private LazyListItems() {
    }

    public static void render(LazyProvider onClick, Modifier modifier, ItemState state, ItemScope scope, Composer composer, int changed) {
        composer.startGroup(-1702546330);
        ComposeNode node = composer.emit("Item");
        node.setModifier(scope.fillParentMaxWidth(modifier, 1.0F));
        node.text = state.label;
        node.checked = state.selected;
        node.onClick = onClick;
        composer.endNode();
        composer.endGroup();
    }
}
