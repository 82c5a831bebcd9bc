/*
 * Three fixed text styles for the licences screen, each drawn through TextComposables.text: a 14
 * sp bold heading, a 12 sp body and an 11 sp caption.
 */
package unnamed;


/** The text kinds of the licences screen: a section heading, a licence body, and a muted caption. */
public final class SuspendHelper {
    private SuspendHelper() {
    }

    public static void heading(String text, Composer composer, int changed) {
        // changed & 0xe keeps only the change bits of the text argument to pass on.
        TextComposables.text(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, AppTheme.textStyle(14, FontWeights.BOLD, composer, 0),
                composer, changed & 0xe, 0, 131070);
    }

    public static void body(String text, Composer composer, int changed) {
        TextComposables.text(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, AppTheme.textStyle(12, null, composer, 2),
                composer, changed & 0xe, 0, 131070);
    }

    public static void caption(String text, Composer composer, int changed) {
        // The caption alone reads the colours local; mutedText is the text colour at 60 % alpha.
        long muted = ((ThemeColors) composer.consume(AppTheme.LOCAL_COLORS)).mutedText();
        TextComposables.text(text, null, muted, 0L, 0L, null, 0L, 0, false, 0, 0, AppTheme.textStyle(11, null, composer, 2),
                composer, changed & 0xe, 0, 131066);
    }
}
