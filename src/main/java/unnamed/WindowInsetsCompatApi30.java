/*
 * Insets implementation backed by platform WindowInsets: each query converts the compat type mask
 * with InsetTypes.toPlatform and asks the platform insets, and Insets results come back through
 * InsetValues.fromPlatform.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsCompatApi30 extends WindowInsetsImplBase {
    /**
     * Shared compat value built from ConsumedInsetsSource.consumed() with a null second argument.
     */
    public static final WindowInsetsCompat CONSUMED = WindowInsetsCompat.of(ConsumedInsetsSource.consumed(), null);

    public WindowInsetsCompatApi30(WindowInsetsCompat host, WindowInsetsCompatApi30 other) {
        super(host, other);
    }

    public WindowInsetsCompatApi30(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    /**
     * Does nothing in this implementation.
     */
    @Override
    public final void copyRootViewBounds(View view) {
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
