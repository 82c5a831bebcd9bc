// Stand-in for androidx.lifecycle.ViewModelStore: the view models an owner keeps by key across
// configuration changes, closed when the owner is finished for good.
package unnamed;

import java.util.HashMap;
import java.util.Set;

public final class StoreOwner {
    public final HashMap<String, Object> map = new HashMap<>();

    public void put(String key, Object model) {
        Object old = map.put(key, model);
        if (old != null && old != model) {
            close(old);
        }
    }

    public Object get(String key) {
        return map.get(key);
    }

    public Set<String> keys() {
        return map.keySet();
    }

    public void clear() {
        for (Object model : map.values()) {
            close(model);
        }
        map.clear();
    }

    private static void close(Object model) {
        if (model instanceof AutoCloseable) {
            try {
                ((AutoCloseable) model).close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
