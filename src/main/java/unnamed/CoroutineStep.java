/*
 * Continuation for a suspending call into a wx3 owner: each resume stores the value in result and
 * re-enters owner.c with this object, while label, stateHolder and flag keep state between
 * suspensions.
 */
package unnamed;

public final class CoroutineStep extends dq0 {
    public int label;
    public yr2 stateHolder;
    public boolean flag;
    public Object result;
    public final wx3 owner;

    public CoroutineStep(wx3 owner, dq0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit marks that the call resumes this continuation
        this.label |= Integer.MIN_VALUE;
        return this.owner.c(null, this);
    }
}
