package unnamed;

public final class SuspendedCall extends SuspendContinuation {

    public SuspendedCall(Resumable continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object message) {
        this.result = message;
        // Sets only the top bit and keeps the lower 31 bits of label.
        this.label |= 0x80000000;
        CoroutineUtilsKt.yieldNow(this);
        return CoroutineIntrinsics.COROUTINE_SUSPENDED;
    }

    public Object result;
    public int label;

}
