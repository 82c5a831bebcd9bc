// Compose runtime stand-in: the composition locals in force at a point of the composition (local -> value).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class LocalsMap implements BridgeTypeHandler {
    /** No locals provided (EmptyCompositionLocalMap). */
    public static final LocalsMap EMPTY = new LocalsMap(new HashMap<>());

    public final Map<Object, Object> values;

    public LocalsMap(Map<Object, Object> values) {
        this.values = new HashMap<>(values);
    }

    public boolean containsKey(Object local) {
        return values.containsKey(local);
    }

    public Object get(Object local) {
        return values.containsKey(local) ? values.get(local) : Composer.defaultOf(local);
    }
}
