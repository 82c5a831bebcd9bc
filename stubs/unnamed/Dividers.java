// Compose material stand-in: HorizontalDivider(thickness, modifier) as a Divider node (nothing is drawn).
package unnamed;

import androidx.compose.ui.Modifier;

public final class Dividers {
    static final int DIVIDER_KEY = 0x4456;

    private Dividers() {
    }

    public static void divider(float thickness, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startGroup(DIVIDER_KEY);
        ComposeNode node = composer.emit("Divider");
        node.setModifier(modifier == null ? Modifier.Companion : modifier);
        composer.endNode();
        composer.endGroup();
    }
}
