/*
 * Continuation that carries the suspended state of Counter.run in its fields. invokeSuspend stores
 * the resume result, marks label, and calls run again with null first arguments and this
 * continuation so run can carry on.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CounterContinuation extends ContinuationImpl {
    public final Counter owner;
    public float progress;
    public Object result;
    public int label;
    public Action block;
    public LazyProvider provider;

    public CounterContinuation(Counter owner, Continuation suspendContinuation) {
        super(suspendContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspended call.
        this.label |= Integer.MIN_VALUE;
        return owner.run(null, null, this);
    }
}
