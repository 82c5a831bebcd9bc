// Compose foundation stand-in: the window insets of a view's window (WindowInsetsHolder), one per
// view, kept while any composable uses them. The insets are read from the window when the first
// user attaches.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class InsetsHolder {
    public static final WeakHashMap<View, InsetsHolder> CACHE = new WeakHashMap<>();

    public InsetValues insets = InsetValues.NONE;
    public int accessors;

    public static InsetsHolder forView(View view) {
        synchronized (CACHE) {
            InsetsHolder holder = CACHE.get(view);
            if (holder == null) {
                holder = new InsetsHolder();
                CACHE.put(view, holder);
            }
            return holder;
        }
    }

    /** A composable starts using the insets of view's window. */
    public void attach(View view) {
        if (accessors++ == 0) {
            WindowInsets root = view.getRootWindowInsets();
            if (root != null) {
                insets = InsetValues.fromPlatform(root.getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout() | WindowInsets.Type.ime()));
            }
        }
    }

    public void detach() {
        accessors--;
    }
}
