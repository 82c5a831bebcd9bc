/*
 * Sets a test tag, picked by kind, on a semantics receiver so tests can find the home screen's
 * error line, empty-state block or notices row.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

/** The home screen's fixed semantics: kind 0 the error line, 1 the empty-state block, 3 the notices row. */
public final class FixedSemantics implements Function1 {
    public final byte kind;

    public FixedSemantics(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsPropertyReceiver r = (SemanticsPropertyReceiver) receiver;
        switch (kind) {
            case 0:
                SemanticsKt.setTestTag(r, "home_error");
                break;
            case 1:
                SemanticsKt.setTestTag(r, "home_empty");
                break;
            // Every kind other than 0 and 1, including kind 3, lands here and is tagged "notices".
            default:
                SemanticsKt.setTestTag(r, "notices");
                break;
        }
        return Unit.INSTANCE;
    }
}
