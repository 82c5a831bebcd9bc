/*
 * Continuation for a suspending registerIdentity call on a RealBackend. On resumption it stores
 * the result and sets the sign bit of label, then calls registerIdentity again with itself. The
 * flag lets that method tell a resumption from a fresh call.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RealBackend owner;

    public ResumeContinuation(RealBackend realBackend, Continuation suspendContinuation) {
        super(suspendContinuation);
        this.owner = realBackend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.registerIdentity(null, null, null, this);
    }
}
