// kotlin stdlib stand-in: Collection<Long>.toLongArray().
package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class CollectionOps {

    public static long[] toLongArray(Collection<Long> values) {
        return CollectionsKt.toLongArray(values);
    }
}
