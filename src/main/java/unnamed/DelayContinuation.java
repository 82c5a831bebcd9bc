/*
 * Suspension state for DelayOwner.await: it keeps the label, the last result and the owner, and
 * each resume re-enters await with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DelayContinuation extends ContinuationImpl {

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // The high bit flags a resume, so await reuses this continuation.
        label |= 0x80000000;
        return owner.await(0.0f, this);
    }

    public DelayContinuation(DelayOwner delayOwner, Continuation nextContinuation) {
        super(nextContinuation);
        this.owner = delayOwner;
    }

    public Object result;
    public int label;
    public final DelayOwner owner;
}
