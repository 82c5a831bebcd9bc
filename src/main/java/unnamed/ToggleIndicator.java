package unnamed;

/** The on/off word shown under a settings toggle. */
public final class ToggleIndicator {
    private ToggleIndicator() {
    }

    public static void showState(boolean on, Composer composer, int changed) {
        TextViews.plain(on ? "on" : "off", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, AppTheme.textStyle(10, null, composer, 2), composer, 0, 0, 131066);
    }
}
