/*
 * Holds the suspended state of the owner's fetch call. Its fields keep the values that fetch needs
 * across a suspension, and invokeSuspend stores the resumed result, marks label and re-enters
 * fetch with this continuation.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends ContinuationImpl {

    public final SuspendingSource owner;

    public int label;

    public Object result;

    public RequestContext context;

    public String key;

    public int index;

    public SuspendingSource source;

    public LinkedHashMap entries;

    public SuspendContinuation2(SuspendingSource owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before re-entering fetch, which reads label to decide where
        // to resume rather than starting over.
        this.label |= Integer.MIN_VALUE;
        // The first argument is null on re-entry, because the needed state lives in this object's
        // fields.
        return this.owner.fetch(null, this);
    }
}
