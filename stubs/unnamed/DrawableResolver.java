// appcompat stand-in: loads a drawable resource for a context (AppCompatResources.getDrawable).
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableResolver {
    private DrawableResolver() {
    }

    public static Drawable resolve(Context context, int resId) {
        return resId == 0 ? null : context.getDrawable(resId);
    }
}
