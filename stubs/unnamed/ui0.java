// kotlin stdlib stand-in: collectionSizeOrDefault under its minified name.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class ui0 {
    private ui0() {
    }

    public static int d(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    /** listOf(elements). */
    public static java.util.List i(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
