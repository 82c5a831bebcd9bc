/*
 * An abstract ContextWrapper created without a base context, plus a static check on a context's
 * resources.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ThemeAwareContextWrapper extends ContextWrapper {

  public static final Object placeholder = null;

  public static void ensureThemedResources(final Context c) {
    if (!(c.getResources() instanceof TintedResources)) {
      c.getResources();
      final int level = ResourceConfig.level;
    }
  }

  protected ThemeAwareContextWrapper() {
    // The base context is null, so one must be attached before any method that delegates to the
    // base is called.
    super(null);
  }
}
