/*
 * Composes the home top bar's two navigation buttons, settings and then lock, each tinted with the
 * accent colour of the colors it was built with.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The home top bar's navigation: settings (nestScreen) and lock (bioScreen). */
public final class TopBarNavigation implements Function2<Object, Object, Object> {
    public final ThemeColors colors;
    public final Function0 nestScreen;
    public final Function0 bioScreen;

    public TopBarNavigation(ThemeColors colors, Function0 nestScreen, Function0 bioScreen) {
        this.colors = colors;
        this.nestScreen = nestScreen;
        this.bioScreen = bioScreen;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Both callbacks are passed straight to the buttons, so a tap runs nestScreen or bioScreen
        // with nothing wrapped around it.
        Widgets.iconButton("[=]", "Settings", colors.accent, nestScreen);
        Widgets.iconButton("[#]", "Lock", colors.accent, bioScreen);
        return Unit.INSTANCE;
    }
}
