package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The paste field's Link button: hands the pasted link code to the same handler as a scanned one. */
public final class PasteSubmitAction implements Function1 {
    public final kotlin.Function onPayload;
    public final byte kind;

    public PasteSubmitAction(kotlin.Function onPayload, byte kind) {
        this.onPayload = onPayload;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        ((Function1) onPayload).invoke(kotlin.text.StringsKt.trim((String) text).toString());
        return Unit.INSTANCE;
    }
}
