package unnamed;

import android.view.WindowInsets;

public final class Api30WindowInsets extends WindowInsetsCompatApi30 {
    /**
     * Shared value built from empty insets and no platform insets.
     */
    public static final WindowInsetsCompat CONSUMED_INSETS = WindowInsetsCompat.of(Insets.none(), null);

    public Api30WindowInsets(WindowInsetsCompat compat, Api30WindowInsets wCompat) {
        super(compat, wCompat);
    }

    public Api30WindowInsets(WindowInsetsCompat compat, WindowInsets insets) {
        super(compat, insets);
    }

    @Override
    public Insets2 getInsets(int i) {
        // The compat type mask i is converted to the platform's type mask before the query.
        return Insets2.of(this.platformInsets.getInsets(Type.toPlatformType(i)));
    }

    @Override
    public Insets2 getInsetsIgnoringVisibility(int i) {
        return Insets2.of(this.platformInsets.getInsetsIgnoringVisibility(Type.toPlatformType(i)));
    }

    @Override
    public boolean isVisible(int i) {
        return this.platformInsets.isVisible(Type.toPlatformType(i));
    }
}
