/*
 * Continuation for a suspending call into SuspendCalls.run: on resume it stores the result, sets
 * the sign bit of label and re-enters run with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendResultContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public SuspendResultContinuation(Continuation completion) {
        super(completion);
    }

    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | (Integer.MIN_VALUE);

        return SuspendCalls.run(null, null, this);
    }
}
