package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The body of a toggle row: a switch labelled with the title, showing checked and calling onCheckedChange with the new value. */
public final class ToggleCardContent implements Function3 {
    public final String title;
    public final boolean checked;
    public final Object onCheckedChange;
    public final Object colors;

    public ToggleCardContent(String title, boolean checked, Object onCheckedChange, Object colors) {
        this.title = title;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startGroup(0x5443);
        ComposeNode node = c.emit("Switch");
        node.text = title;
        node.checked = checked;
        node.onToggle = onCheckedChange;
        c.endNode();
        c.endGroup();
        return Unit.INSTANCE;
    }
}
