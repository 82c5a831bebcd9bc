// kotlin stdlib stand-in: listOf(element) (CollectionsKt.listOf), handing on to kotlin.collections.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List of(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
