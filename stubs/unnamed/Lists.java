// kotlin stdlib stand-in: listOf(element) (CollectionsKt.listOf) and collectionSizeOrDefault, handing on to kotlin.collections.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** collectionSizeOrDefault: the size of a collection, else the default. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : defaultSize;
    }

    public static List of(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** kotlin's throwCountOverflow: a count past Integer.MAX_VALUE. */
    public static void countOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }
}
