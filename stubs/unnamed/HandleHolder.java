// Stand-in for androidx.lifecycle.SavedStateHandle: values kept across process death, by key; ref is its
// implementation, whose provider hands the values over as a bundle when the owner saves.
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public final class HandleHolder {
    public final Map<String, Object> values = new LinkedHashMap<>();
    public final Impl ref = new Impl();

    public HandleHolder(Bundle restored) {
        if (restored != null) {
            for (String key : restored.keySet()) {
                values.put(key, restored.get(key));
            }
        }
    }

    public final class Impl {
        public final StateSaver provider = () -> {
            Pair[] pairs = new Pair[values.size()];
            int i = 0;
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                pairs[i++] = new Pair<>(entry.getKey(), entry.getValue());
            }
            return BundleUtils.bundleOf(pairs);
        };
    }
}
