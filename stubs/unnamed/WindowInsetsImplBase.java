// AndroidX core stand-in: the per-API implementation behind WindowInsetsCompat (WindowInsetsCompat.Impl),
// keeping the platform insets it reads.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsImplBase {
    public final WindowInsetsCompat host;
    public final WindowInsets platformInsets;

    protected WindowInsetsImplBase(WindowInsetsCompat host, WindowInsets insets) {
        this.host = host;
        this.platformInsets = insets;
    }

    /** A copy of other for host. */
    protected WindowInsetsImplBase(WindowInsetsCompat host, WindowInsetsImplBase other) {
        this(host, new WindowInsets(other.platformInsets));
    }

    public InsetValues getInsets(int typeMask) {
        return InsetValues.NONE;
    }

    public InsetValues getInsetsIgnoringVisibility(int typeMask) {
        return InsetValues.NONE;
    }

    public boolean isVisible(int typeMask) {
        return true;
    }

    public void copyRootViewBounds(View view) {
    }
}
