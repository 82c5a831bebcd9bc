/*
 * Collection helpers in the Kotlin style. toList walks a Sequence's iterator once and picks the
 * cheapest result by how many items it yields, while the other two methods delegate to
 * ListBuilders and the Kotlin collections library.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;

public abstract class CollectionUtils extends ContextSwitch {
    public static List toList(Sequence sequence) {
        Iterator it = sequence.iterator();
        if (!it.hasNext()) {
            // An empty sequence returns the shared EmptyItems.INSTANCE rather than a new list.
            return EmptyItems.INSTANCE;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            // Exactly one element gives a ListBuilders single-element list; two or more fall
            // through to a growing ArrayList.
            return ListBuilders.listOf(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }

    public static List listOf(Object element) {
        return ListBuilders.listOf(element);
    }

    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
