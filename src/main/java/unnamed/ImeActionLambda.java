package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A keyboard action of AppComponents.TextField (done / go): runs the field's IME action, if any. */
public final class ImeActionLambda implements Function1 {
    public final LazyProvider action;
    public final byte kind;

    public ImeActionLambda(LazyProvider action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (action != null) {
            action.create();
        }
        return Unit.INSTANCE;
    }
}
