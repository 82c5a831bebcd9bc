/*
 * Draws an action row's content as one Text node inside one composer group: the title is the
 * node's text, contentLabel its content description, and onClick its click handler, so the title
 * carries the row's click.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The body of an action row: its title, which takes the row's click, with the row's content label. */
public final class StatusItemContent implements Function3 {
    public final boolean enabled;
    public final String title;
    public final long tint;
    public final String contentLabel;
    public final Function0 onClick;

    public StatusItemContent(boolean enabled, String title, long tint, String contentLabel, Function0 onClick) {
        this.enabled = enabled;
        this.title = title;
        this.tint = tint;
        this.contentLabel = contentLabel;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The group opened here is closed only after endNode has closed the emitted node, so the
        // node sits wholly inside the group.
        c.startGroup(0x5349);
        ComposeNode node = c.emit("Text");
        node.text = title;
        node.contentDescription = contentLabel;
        node.onClick = onClick;
        c.endNode();
        c.endGroup();
        return Unit.INSTANCE;
    }
}
