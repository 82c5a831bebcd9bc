// Compose/Kotlin stand-in under the chat screen's (ChatRenderer.kt) name: listOf and collectionSizeOrDefault.
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class ListBuild {
    public static List of(Object[] items) {
        return Arrays.asList(items);
    }

    /** The expected size of a list built from items: its size when known, else the default. */
    public static int sizeHint(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
