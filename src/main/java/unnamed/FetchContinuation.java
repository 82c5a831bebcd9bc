/*
 * Holds the state of Fetcher.fetch between resumptions. label tracks where fetch resumes, and the
 * other fields carry values that fetch saves across a suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FetchContinuation extends ContinuationImpl {
    public CoroutineJob scope;
    public Object result;

    public int label;
    public Fetcher source;
    public FlowCollector collector;
    public FetchState state;
    public final Fetcher owner;

    public FetchContinuation(Fetcher fetcher, Continuation continuation) {
        super(continuation);
        this.owner = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags to fetch that this call is a resumption of this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        // Reports the fetch outcome to the caller: a completed value or the suspension marker.
        return Fetcher.fetch(this.owner, null, this);
    }
}
