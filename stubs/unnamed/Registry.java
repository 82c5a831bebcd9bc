// Collection stand-in: a hash map keyed by object (MutableScatterMap), with contains().
package unnamed;

import java.util.HashMap;

public final class Registry extends HashMap<Object, Object> {
    public boolean contains(Object key) {
        return containsKey(key);
    }
}
