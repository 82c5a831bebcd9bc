package unnamed;

import androidx.compose.ui.semantics.SemanticsKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The semantics block of AppComponents' captions, chips and fields: sets the content description. */
public final class StringLambda implements Function1 {
    public final String text;
    public final byte kind;

    public StringLambda(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsKt.setContentDescription((SemanticsPropertyReceiver) receiver, text);
        return Unit.INSTANCE;
    }
}
