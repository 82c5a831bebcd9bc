// kotlin stdlib stand-in: the shared empty list (EmptyList) under its minified name.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class i91 {
    public static final List X = CollectionsKt.emptyList();

    private i91() {
    }
}
