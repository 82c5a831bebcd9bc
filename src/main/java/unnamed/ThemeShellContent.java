/*
 * Renders the body of a labelled row as two plain text views, the title first and the value
 * second, drawn in that order into the composer passed to invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The body of a labelled row: its title, then its current value. */
public final class ThemeShellContent implements Function3 {
    public final String title;
    public final Object colors;
    public final String value;
    public final byte kind;

    public ThemeShellContent(String title, Object colors, String value, byte kind) {
        this.title = title;
        this.colors = colors;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        // The composer arrives untyped through Function3, so it is cast before the text calls can
        // use it.
        Composer c = (Composer) composer;
        TextViews.plain(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131066);
        TextViews.plain(value, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131066);
        return Unit.INSTANCE;
    }
}
