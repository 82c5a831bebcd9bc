package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The empty slots AppComponents falls back to: no trailing content, no header, no footer. */
public final class DefaultContent {
    public static final Function3 DEFAULT_TRAILING = (scope, composer, changed) -> Unit.INSTANCE;
    public static final SlotLambda DEFAULT_HEADER = (composer, changed) -> Unit.INSTANCE;
    public static final Function3 DEFAULT_FOOTER = (scope, composer, changed) -> Unit.INSTANCE;

    private DefaultContent() {
    }
}
