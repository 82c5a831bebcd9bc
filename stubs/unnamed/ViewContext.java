// appcompat stand-in: a context with its own theme over a base context (ContextThemeWrapper), as panels' views are made with.
package unnamed;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class ViewContext extends ContextThemeWrapper {
    public ViewContext(Context base, int themeResId) {
        super(base, themeResId);
    }
}
