/*
 * The continuation state for a suspending method of StateStore. invokeSuspend stores the resumed
 * result, sets the top bit of label, and calls owner.resume with this object again. The helper
 * field is not touched here.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateContinuation extends ContinuationImpl {
    public Object result;

    public StateStore helper;
    public int label;
    public final StateStore owner;

    public StateContinuation(final StateStore owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // ORing with Integer.MIN_VALUE sets only the sign bit, and keeps the lower bits of label
        // as they were.
        this.label |= Integer.MIN_VALUE;
        return owner.resume(this);
    }
}
