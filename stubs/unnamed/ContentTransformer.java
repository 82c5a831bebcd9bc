// Stand-in for androidx.lifecycle's SavedStateHandlesVM: the view model keeping an owner's saved state
// handles by key.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ContentTransformer {
    public final Map handles = new LinkedHashMap();
}
