package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** AppComponents' name for the app theme: the same colours local and text styles as AppTheme. */
public final class TextActionTheme {
    public static final ProvidableCompositionLocal LOCAL_TEXT_ACTION_COLORS = AppTheme.LOCAL_COLORS;

    private TextActionTheme() {
    }

    /** The text style of the given size in sp; a null weight is regular. */
    public static TextStyling textStyle(int size, FontWeightValue weight, Composer composer, int defaults) {
        return new TextStyling(size, weight == null ? FontWeightValue.REGULAR : weight, 0L);
    }
}
