// Kotlin stdlib stand-in under the chat screen's (ChatRenderer.kt) name: sortedWith, plus, lastOrNull, takeLast.
package unnamed;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListOps {
    private ListOps() {
    }

    public static List sorted(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List plus(java.util.Collection items, Object element) {
        return CollectionsKt.plus(items, element);
    }

    public static Object pickLatest(List items) {
        return CollectionsKt.lastOrNull(items);
    }

    public static List window(int count, List items) {
        return CollectionsKt.takeLast(items, count);
    }
}
