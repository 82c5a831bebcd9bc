/*
 * Answers inset queries from a platform WindowInsets: each method maps the compat type mask
 * through InsetTypes.toPlatform, queries platformInsets, and converts any returned platform Insets
 * with InsetValues.fromPlatform.
 */
package unnamed;

import android.view.WindowInsets;

public final class Api30WindowInsets extends WindowInsetsCompatApi30 {
    /**
     * A single shared compat instance built from ConsumedInsetsSource.consumed() with a null
     * second argument.
     */
    public static final WindowInsetsCompat CONSUMED_INSETS = WindowInsetsCompat.of(ConsumedInsetsSource.consumed(), null);

    public Api30WindowInsets(WindowInsetsCompat compat, Api30WindowInsets wCompat) {
        super(compat, wCompat);
    }

    public Api30WindowInsets(WindowInsetsCompat compat, WindowInsets insets) {
        super(compat, insets);
    }

    @Override
    public InsetValues getInsets(int i) {
        return InsetValues.fromPlatform(this.platformInsets.getInsets(InsetTypes.toPlatform(i)));
    }

    @Override
    public InsetValues getInsetsIgnoringVisibility(int i) {
        return InsetValues.fromPlatform(this.platformInsets.getInsetsIgnoringVisibility(InsetTypes.toPlatform(i)));
    }

    @Override
    public boolean isVisible(int i) {
        return this.platformInsets.isVisible(InsetTypes.toPlatform(i));
    }
}
