// Compose activity stand-in: the layout parameters setContent gives the content view.
package unnamed;

import android.view.ViewGroup;

public final class ContentDefaults {
    public static final ViewGroup.LayoutParams LAYOUT_PARAMS = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ContentDefaults() {
    }
}
