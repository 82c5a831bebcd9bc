// kotlin stdlib stand-in (kotlin.collections): take and joinToString, handing on to kotlin-stdlib.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionUtils2 {

    public static List take(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    /** joinToString; a null prefix or postfix is empty, and no limit applies. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }
}
