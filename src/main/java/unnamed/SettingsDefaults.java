package unnamed;

import java.util.List;
import kotlin.Pair;

/** The settings screen's fixed values: the themes it offers and the colours of its rows. */
public final class SettingsDefaults {
    private SettingsDefaults() {
    }

    /** Each theme's stored name with its colours; "ember" is the default theme of AppSettings. */
    public static final List<Pair<String, ThemeColors>> THEMES = java.util.Collections.singletonList(new Pair<>("ember", ThemeColors.DEFAULT));

    /** The tint of the rows that destroy or expose data (duress, dead-man switch, unlink, burn everything). */
    public static final long DEFAULT_DURATION = Palette.DANGER;

    /** The plain text colour: unspecified, so the theme's text colour shows. */
    public static final long DEFAULT_COLOR = 0L;
}
