// kotlin stdlib stand-in (kotlin.collections): take, toList, joinToString, asIterable and plus, handing on to kotlin-stdlib.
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

    public static Iterable asIterable(List items) {
        return items;
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** first followed by second, as a new list. */
    public static java.util.ArrayList concat(List first, List second) {
        java.util.ArrayList result = new java.util.ArrayList(first);
        result.addAll(second);
        return result;
    }

    /** items followed by element, as a new list. */
    public static java.util.ArrayList plusOne(java.util.Collection items, Object element) {
        java.util.ArrayList result = new java.util.ArrayList(items);
        result.add(element);
        return result;
    }
}
