/*
 * Holds the suspended state of an EmitFlow.emit call: on resumption it stores the result, sets the
 * top bit of labelBits and calls owner.emit again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation2 extends ContinuationImpl {
    public EmitFlow sharedFlow;
    public Object result;
    public final EmitFlow owner;
    public int labelBits;

    public EmitContinuation2(EmitFlow StartTagSuspendLambda, Continuation continuation) {
        super(continuation);
        this.owner = StartTagSuspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
