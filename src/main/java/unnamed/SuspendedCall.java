/*
 * When resumed, stores the incoming result, sets the top bit of label and calls yield with itself
 * as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.YieldKt;

public final class SuspendedCall extends ContinuationImpl {

    public SuspendedCall(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object message) {
        this.result = message;
        // The OR keeps label's lower bits and sets only the sign bit.
        this.label |= 0x80000000;
        return YieldKt.yield(this);
    }

    public Object result;
    public int label;

}
