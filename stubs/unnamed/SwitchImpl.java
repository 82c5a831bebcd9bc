// Compose ui stand-in (renderer stand-in, no drawing): Popup(positionProvider, onDismissRequest, properties, content).
// A "Popup" node holds the content; its click action is the dismiss request (a tap outside it).
package unnamed;

import androidx.compose.ui.Modifier;

public final class SwitchImpl {
    static final int POPUP_KEY = 0x5050;

    private SwitchImpl() {
    }

    public static void Switch(ToggleTracker positionProvider, LazyProvider onDismissRequest, SwitchState properties,
            ContentBlock content, Composer composer, int changed, int defaults) {
        composer.startGroup(POPUP_KEY);
        ComposeNode node = composer.emit("Popup");
        node.setModifier(Modifier.Companion);
        node.contentDescription = "Dismiss";
        node.onClick = onDismissRequest;
        content.invoke(composer, 0);
        composer.endNode();
        composer.endGroup();
    }
}
