/*
 * Runs one desktop-link attempt as a coroutine body that needs no further suspension. create
 * copies the captured states into a fresh task bound to the completion continuation, and invoke
 * runs that task at once. invokeSuspend hands the payload to PayloadHandler.link and reports the
 * outcome only through the shared MutableLiveState flags.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Links the desktop of a link code once (startLinkingOnce): on success linkDone is set, else
 * linkError holds why; linking and linkBusy end false either way.
 */
public final class LinkingTask extends LambdaContinuation implements Function2 {
    public final Context context;
    public final RealBackend viewModel;
    public final String payload;
    public final MutableLiveState linkError;
    public final MutableLiveState linking;
    public final MutableLiveState linkDone;
    public final MutableLiveState linkBusy;

    public LinkingTask(Context context, RealBackend viewModel, String payload, MutableLiveState linkError, MutableLiveState linking, MutableLiveState linkDone,
            MutableLiveState linkBusy, Continuation continuation) {
        // Arity 2 matches Function2: the scope and the completion continuation.
        super(2, continuation);
        this.context = context;
        this.viewModel = viewModel;
        this.payload = payload;
        this.linkError = linkError;
        this.linking = linking;
        this.linkDone = linkDone;
        this.linkBusy = linkBusy;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The captured fields carry over unchanged; only the continuation is new, so each launch
        // runs on its own task instance.
        return new LinkingTask(context, viewModel, payload, linkError, linking, linkDone, linkBusy, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LinkingTask) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the task was resumed with a failed result, this rethrows that failure before any flag
        // changes.
        kotlin.ResultKt.throwOnFailure(result);
        linkBusy.setValue(Boolean.TRUE);
        try {
            String error = PayloadHandler.link(viewModel, payload);
            // A null error is written too, which clears a message left by an earlier failed
            // attempt.
            linkError.setValue(error);
            if (error == null) {
                linkDone.setValue(Boolean.TRUE);
            }
        } finally {
            // Inside finally, so both flags drop to false even when link throws; the exception
            // still propagates afterwards.
            linking.setValue(Boolean.FALSE);
            linkBusy.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
