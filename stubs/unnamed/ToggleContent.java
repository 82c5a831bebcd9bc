// Compose material stand-in: DropdownMenuContent (modifier, expanded states, transform origin, shape, scroll
// state, colour, elevation, content). Nothing animates: the current state takes the target at once, then the
// content runs in a column.
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final ToggleState toggleState;
    public final MutableLiveState transformOrigin;
    public final Shape shape;
    public final InteractionSource scrollState;
    public final long containerColor;
    public final float elevation;
    public final ContentBlock content;

    public ToggleContent(Modifier modifier, ToggleState toggleState, MutableLiveState transformOrigin, Shape shape,
            InteractionSource scrollState, long containerColor, float elevation, ContentBlock content) {
        this.modifier = modifier;
        this.toggleState = toggleState;
        this.transformOrigin = transformOrigin;
        this.shape = shape;
        this.scrollState = scrollState;
        this.containerColor = containerColor;
        this.elevation = elevation;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        Object target = toggleState.checked.getValue();
        if (!target.equals(toggleState.pressed.getValue())) {
            toggleState.pressed.setValue(target);
        }
        // Unlike Material's DropdownMenuContent, no Surface is emitted and the column is not made
        // scrollable, so shape, containerColor, elevation, transformOrigin and scrollState go
        // unused.
        ComposeNode node = composer.emit("Column");
        node.setModifier(modifier);
        content.invoke(ColumnScope.INSTANCE, composer, 0);
        composer.endNode();
        return kotlin.Unit.INSTANCE;
    }
}
