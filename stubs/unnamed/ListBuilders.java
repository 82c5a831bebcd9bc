// kotlin stdlib stand-in: createListBuilder/build and listOf(element).
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListBuilders {

    public static GrowableList createListBuilder() {
        return new GrowableList();
    }

    public static List build(GrowableList builder) {
        // The builder stays mutable, so later adds show through this view, unlike Kotlin, where
        // adding after build throws.
        return Collections.unmodifiableList(builder);
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
