/*
 * Emits one clickable "< back" text node inside its own composer group, for use as top-bar
 * content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The top bar's back button ("< back"), calling onBack. */
public final class BackNavigationContent implements Function2 {
    public final Function0 onBack;
    public final byte kind;

    public BackNavigationContent(Function0 onBack, byte kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startGroup(0x424e);
        ComposeNode node = c.emit("Text");
        node.text = "< back";
        // onBack is attached as the node's click handler directly, so a tap calls it with nothing
        // wrapped around it.
        node.onClick = onBack;
        c.endNode();
        c.endGroup();
        return Unit.INSTANCE;
    }
}
