package unnamed;

public final class DelayContinuation extends SuspendContinuation {

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // Setting the top bit of label tells await this is a resumption.
        label |= 0x80000000;
        return owner.await(0.0f, this);
    }

    public DelayContinuation(DelayOwner delayOwner, SuspendContinuation nextContinuation) {
        super(nextContinuation);
        this.owner = delayOwner;
    }

    public Object result;
    public int label;
    public final DelayOwner owner;
}
