// Compose foundation stand-in: a lazy layout's item provider as the content factory reads it: the items' keys in
// order (index) and each item's content.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ContextStore {
    public final List<Object> index = new ArrayList<>();
    public final List<Object> items = new ArrayList<>();
    public final List<Object> values = new ArrayList<>();

    public Object valueAt(int i) {
        return values.get(i);
    }
}
