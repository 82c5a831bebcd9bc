/*
 * Composes the security overview's top bar: a back button bound to onAction, then the title
 * SECURITY, both in the accent colour read from the composer's LOCAL_COLORS.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The security settings overview's top bar (kind 8): the way back (onAction) and the screen's title. */
public final class TopBarLambda implements Function2<Object, Object, Object> {
    public final ActionCallback onAction;
    public final byte kind;

    public TopBarLambda(ActionCallback onAction, byte kind) {
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The colours come from the composition local rather than a field, so the bar follows
        // whichever theme is provided above it.
        ThemeColors colors = (ThemeColors) ((Composer) composer).current(AppTheme.LOCAL_COLORS);
        Widgets.iconButton("[<]", "Back", colors.accent, onAction);
        TextViews.plain("SECURITY", null, colors.accent, 0L, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 0);
        return UnitValue.INSTANCE;
    }
}
