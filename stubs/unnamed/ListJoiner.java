// kotlin stdlib stand-in: collection extension functions (toList, toSet, plus, minus, distinct, sorted), handing on to kotlin.collections.
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class ListJoiner {
    private ListJoiner() {
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static List withElement(Collection items, Object element) {
        return CollectionsKt.plus(items, element);
    }

    public static List minus(Iterable items, Object element) {
        return CollectionsKt.minus(items, element);
    }

    public static List minus(Iterable items, Iterable elements) {
        return CollectionsKt.minus(items, elements);
    }

    public static List distinct(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    public static List sorted(Iterable items) {
        return CollectionsKt.sorted(items);
    }
}
