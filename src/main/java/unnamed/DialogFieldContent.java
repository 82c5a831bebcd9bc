package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The text field of a home dialog: kind 2 the open-channel username, kind 1 the new name. */
public final class DialogFieldContent implements Function2<Object, Object, Object> {
    public final MutableState input;
    public final byte kind;

    public DialogFieldContent(MutableState input, byte kind) {
        this.input = input;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Widgets.field(kind == 2 ? "Username" : "Name", input);
        return Unit.INSTANCE;
    }
}
