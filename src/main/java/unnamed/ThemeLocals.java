package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The chat screen's theme lookups: the palette local and its monospace text style. */
public final class ThemeLocals {
    public static final ProvidableCompositionLocal palette = ThemeKt.LocalPalette;

    public static TextStyleSpec monoStyle(int size, FontWeights weight, Composer composer, int defaults) {
        return AppTheme.textStyle(size, weight, composer, defaults);
    }
}
