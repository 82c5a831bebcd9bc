// Kotlin stdlib stand-in (kotlin.collections): Iterable.sorted() under the decompiled caller's name.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IterableOps {
    private IterableOps() {
    }

    public static List sorted(Iterable items) {
        return CollectionsKt.sorted(items);
    }
}
