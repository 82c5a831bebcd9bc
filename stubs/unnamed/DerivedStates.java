// Compose runtime stand-in: derivedStateOf from Java.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DerivedStates {
    private DerivedStates() {
    }

    public static ComputedState derive(Function0 calculation) {
        return new ComputedState(calculation);
    }
}
