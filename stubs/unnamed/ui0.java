// kotlin stdlib stand-in: collectionSizeOrDefault under its minified name.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class ui0 {
    private ui0() {
    }

    public static int d(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
