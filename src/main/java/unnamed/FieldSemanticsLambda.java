package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The semantics block AppComponents.TextField puts on every field; it captures nothing and sets nothing of its own. */
public final class FieldSemanticsLambda implements Function1 {
    public final byte kind;

    public FieldSemanticsLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
