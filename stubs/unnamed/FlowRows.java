// Compose foundation stand-in (renderer stand-in, no drawing): FlowRow(modifier, horizontal and vertical arrangement,
// alignment, max items, max lines, content): a "FlowRow" node holding what its content emits.
package unnamed;

import androidx.compose.ui.Modifier;

public final class FlowRows {
    static final int FLOW_KEY = 0x464c;

    private FlowRows() {
    }

    public static void row(Modifier modifier, Object horizontalArrangement, Object verticalArrangement, Object alignment, int maxItems,
            int maxLines, ContentBlock content, Composer composer, int changed) {
        composer.startGroup(FLOW_KEY);
        ComposeNode node = composer.emit("FlowRow");
        node.setModifier(modifier == null ? Modifier.Companion : modifier);
        content.invoke(HomeScope.INSTANCE, composer, 0);
        composer.endNode();
        composer.endGroup();
    }
}
