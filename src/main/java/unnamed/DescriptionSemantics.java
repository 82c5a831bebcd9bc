/*
 * A Function1 handed to a semantics modifier: on invoke it casts the receiver to
 * SemanticsPropertyReceiver, sets its content description to text, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

/** Sets a node's content description (kind 2: an icon's text). */
public final class DescriptionSemantics implements Function1 {
    public final String text;
    public final byte kind;

    public DescriptionSemantics(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsKt.setContentDescription((SemanticsPropertyReceiver) receiver, text);
        return Unit.INSTANCE;
    }
}
