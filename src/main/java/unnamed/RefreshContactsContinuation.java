/*
 * A resumption frame for RealBackend.refreshContacts. invokeSuspend stores the resumed value, sets
 * the sign bit of label, and calls refreshContacts again with this frame as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RefreshContactsContinuation extends ContinuationImpl {
    public final RealBackend backend;
    public int label;
    public ProviderWrapper provider;
    public Object result;

    public RefreshContactsContinuation(RealBackend realBackend, Continuation continuation) {
        super(continuation);
        this.backend = realBackend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.backend.refreshContacts(null, this);
    }
}
