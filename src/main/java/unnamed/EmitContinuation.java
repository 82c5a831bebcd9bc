/*
 * Continuation that stores the resumed result, sets the top bit of label while keeping its lower
 * bits, and calls collector.emit again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public EmitContinuation(FlowCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
