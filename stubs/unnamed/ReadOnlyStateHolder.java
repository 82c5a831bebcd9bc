// Stands in for the renamed kotlinx ReadonlyStateFlow: a read-only view of a MutableStateFlow.
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

// raw types: Flow and SharedFlow declare collect with Continuation bounds that javac can't
// reconcile in one generic override
public final class ReadOnlyStateHolder implements StateFlow {
    private final StateFlow source;

    public ReadOnlyStateHolder(StateFlow source) {
        this.source = source;
    }

    @Override
    public Object getValue() {
        return source.getValue();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return source.collect(collector, continuation);
    }

    @Override
    public List getReplayCache() {
        return source.getReplayCache();
    }
}
