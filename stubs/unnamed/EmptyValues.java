// kotlin stdlib stand-in: the shared empty read-only set (emptySet()).
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class EmptyValues {
    public static final Set INSTANCE = SetsKt.emptySet();
}
