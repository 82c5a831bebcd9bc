package unnamed;

import androidx.compose.ui.semantics.SemanticsKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;

/** The semantics of a checkable row: its label, with whether it is selected. */
public final class SelectionSemantics implements ArgCallback {
    public final boolean selected;
    public final CheckItem item;

    public SelectionSemantics(boolean selected, CheckItem item) {
        this.selected = selected;
        this.item = item;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsKt.setContentDescription((SemanticsPropertyReceiver) receiver, (selected ? "selected " : "") + item.label);
        return Unit.INSTANCE;
    }
}
