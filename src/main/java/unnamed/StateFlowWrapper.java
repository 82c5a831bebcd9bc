package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

// Flow-shaped view over a CacheMapHolder; collect() and getValue() delegate to it,
// and fuse() short-circuits to `this` when fusing is a no-op.
public final class StateFlowWrapper implements Flow, StateFlowSource, ValueSource {
    public final CacheMapHolder source;

    public StateFlowWrapper(CacheMapHolder source) {
        this.source = source;
    }

    @Override
    public StateFlowSource fuse(kotlin.coroutines.CoroutineContext context, int n, StartMode startMode) {
        // Returns this only for n equal to 0, 1 or -2 with DROP_OLDEST. Every other combination is
        // handed to FlowFusion.fuse.
        if (((n < 0 || n >= 2) && n != -2) || startMode != StartMode.DROP_OLDEST) {
            return FlowFusion.fuse(this, context, n, startMode);
        }
        return this;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        source.collect(flowCollector, continuation);
        // Always reports suspended, whatever source.collect returned.
        return CoroutineIntrinsics.COROUTINE_SUSPENDED;
    }

    @Override
    public Object getValue() {
        return source.getValue();
    }
}
