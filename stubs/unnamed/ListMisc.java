// Kotlin stdlib stand-in under the chat screen's name: joinToString and listOf(element).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ListMisc {
    private ListMisc() {
    }

    public static String joined(List<?> items) {
        return kotlin.collections.CollectionsKt.joinToString(items, ", ", "", "", -1, "...", null);
    }

    public static List<Object> single(Object item) {
        return Collections.singletonList(item);
    }

    public static List<Object> singleList(Object item) {
        return single(item);
    }
}
