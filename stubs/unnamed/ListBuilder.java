// Compose foundation stand-in: the scope a lazy list's content fills with items (LazyListScope).
// Each item keeps its key and its content: a composable of (item scope, composer, changed), or of
// (item scope, index, composer, changed) for items added by count.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListBuilder {
    public static final class Item {
        public final Object key;
        public final Object content;
        public final int index;

        Item(Object key, Object content, int index) {
            this.key = key;
            this.content = content;
            this.index = index;
        }
    }

    public final List<Item> items = new ArrayList<>();

    /** One item; bit 1 of defaults leaves the key unset (the item's position keys it). */
    public static void addItem(ListBuilder builder, Object key, Object content, int defaults) {
        builder.items.add(new Item((defaults & 1) != 0 ? null : key, content, -1));
    }

    /** count items; keys (index -> key) may be null, and so may contentTypes. */
    @SuppressWarnings("unchecked")
    public void addItems(int count, Object keys, Object contentTypes, Object content) {
        for (int i = 0; i < count; i++) {
            Object key = keys == null ? null : ((Function1<Object, Object>) keys).invoke(i);
            items.add(new Item(key, content, i));
        }
    }
}
