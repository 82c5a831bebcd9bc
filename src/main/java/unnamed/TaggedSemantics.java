package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

/** Tags a node with what it shows: kind 0 a channel row (its id), kind 1 the update banner (its version). */
public final class TaggedSemantics implements Function1 {
    public final Object value;
    public final byte kind;

    public TaggedSemantics(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsPropertyReceiver r = (SemanticsPropertyReceiver) receiver;
        if (kind == 0) {
            SemanticsKt.setTestTag(r, "channel:" + ((ChannelState) value).id);
        } else {
            SemanticsKt.setTestTag(r, "update:" + ((PendingUpdate) value).versionCode);
        }
        return Unit.INSTANCE;
    }
}
