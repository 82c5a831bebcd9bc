/*
 * Continuation bound to a RealBackend. invokeSuspend saves the resumed result, sets the top bit of
 * label while keeping its lower bits, and calls backend.verifyPassword again with null and itself.
 * The flag, text, state and service fields are not read or written here.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendHostContinuation extends ContinuationImpl {
    public boolean flag;
    public Object result;
    public int label;
    public String text;
    public QueryState state;
    public ChatService service;
    public final RealBackend backend;

    public SuspendHostContinuation(RealBackend realBackend, Continuation suspendContinuation) {
        super(suspendContinuation);
        this.backend = realBackend;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.backend.verifyPassword(null, this);
    }
}
