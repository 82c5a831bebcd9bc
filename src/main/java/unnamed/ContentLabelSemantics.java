/*
 * A Compose semantics block: Compose invokes it with a node's semantics receiver, and it writes
 * the stored label as that node's content description, then returns Unit.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The semantics block that gives a clickable row its content description. */
public final class ContentLabelSemantics implements Function1 {
    public final String label;
    public final byte kind;

    public ContentLabelSemantics(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        // The receiver arrives untyped through Function1, so it is cast before the label is set.
        SemanticsKt.setContentDescription((SemanticsPropertyReceiver) receiver, label);
        return Unit.INSTANCE;
    }
}
