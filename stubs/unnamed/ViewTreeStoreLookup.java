// Stand-in for androidx.lifecycle.ViewTreeViewModelStoreOwner: finds the view-model store owner set on a view or its nearest parent.
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.dranenor.app.R;

public final class ViewTreeStoreLookup {
    private ViewTreeStoreLookup() {
    }

    public static Object find(View view) {
        Object current = view;
        while (current instanceof View) {
            Object owner = ((View) current).getTag(R.id.view_tree_view_model_store_owner);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = ((View) current).getParent();
            current = parent;
        }
        return null;
    }
}
