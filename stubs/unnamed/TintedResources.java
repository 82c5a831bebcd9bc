// Stand-in for AppCompat's tint-aware Resources (VectorEnabledTintResources): the resources of a
// context whose drawables AppCompat tints; here the same resources under that type.
package unnamed;

import android.content.res.Resources;

public class TintedResources extends Resources {
    public TintedResources(Resources base) {
        super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
    }
}
