// Stand-in for androidx.savedstate.ViewTreeSavedStateRegistryOwner: finds the saved-state registry owner set on a view or its nearest parent.
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.dranenor.app.R;

public final class ViewTreeSavedStateLookup {
    private ViewTreeSavedStateLookup() {
    }

    public static Object find(View view) {
        Object current = view;
        while (current instanceof View) {
            Object owner = ((View) current).getTag(R.id.view_tree_saved_state_registry_owner);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = ((View) current).getParent();
            current = parent;
        }
        return null;
    }
}
