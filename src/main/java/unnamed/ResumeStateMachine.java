/*
 * Continuation that keeps the state of SuspendingCollector.collect between suspensions in its
 * fields. invokeSuspend stores the outcome, sets the sign bit of label, and calls collect again
 * with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeStateMachine extends ContinuationImpl {
    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public ResultHolder collector;
    public Object result;
    public int label;
    public CollectorScope stateMachine;
    public final SuspendingCollector owner;

    public ResumeStateMachine(SuspendingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
