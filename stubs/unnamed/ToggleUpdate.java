// Compose material stand-in: the dropdown menu's restart block; it runs SettingsComposables.ToggleSwitch again with the values it used.
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ToggleUpdate implements Function2<Object, Object, Object> {
    private final boolean expanded;
    private final LazyProvider onDismiss;
    private final Modifier modifier;
    private final long offset;
    private final Shape shape;
    private final SwitchState properties;
    private final InteractionSource scrollState;
    private final long containerColor;
    private final float elevation;
    private final ContentBlock content;
    private final int changed;

    public ToggleUpdate(boolean expanded, LazyProvider onDismiss, Modifier modifier, long offset, Shape shape, SwitchState properties,
            InteractionSource scrollState, long containerColor, float elevation, ContentBlock content, int changed) {
        this.expanded = expanded;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.offset = offset;
        this.shape = shape;
        this.properties = properties;
        this.scrollState = scrollState;
        this.containerColor = containerColor;
        this.elevation = elevation;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SettingsComposables.ToggleSwitch(expanded, onDismiss, modifier, offset, shape, properties, scrollState, containerColor, elevation,
                content, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
