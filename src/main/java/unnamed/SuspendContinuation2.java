package unnamed;

import java.util.LinkedHashMap;

public final class SuspendContinuation2 extends SuspendContinuation {

    public final SuspendingSource owner;

    public int label;

    public Object result;

    public RequestContext context;

    public String key;

    public int index;

    public SuspendingSource source;

    public LinkedHashMap entries;

    public SuspendContinuation2(SuspendingSource owner, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
