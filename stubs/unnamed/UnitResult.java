// Kotlin stdlib stand-in: kotlin.Unit under the decompiled callers' name.
package unnamed;

import kotlin.Unit;

public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}
