// Compose runtime stand-in: derivedStateOf under the chat screen's name; the value is computed again
// on every read.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DerivedCells {
    private DerivedCells() {
    }

    public static StateValue derived(Function0<?> calculation) {
        return calculation::invoke;
    }
}
