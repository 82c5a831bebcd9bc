/*
 * Two suspending collectors over a TransferSession, chosen by kind; any kind other than 1 takes
 * the finished path. create copies the collector with a new completion, invoke starts that copy,
 * and invokeSuspend subscribes to one of the session's flows with this as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * VaultOperation kind 4's collectors of a TransferSession: kind 1 reports each new byte count to
 * the listener, kind 2 reports the end once the session finishes.
 */
public final class ProgressCollector extends LambdaContinuation implements Function2 {
    public final byte kind;
    public final TransferSession session;
    public final ProgressListener2 listener;

    public ProgressCollector(TransferSession session, ProgressListener2 listener, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.session = session;
        this.listener = listener;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ProgressCollector(session, listener, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ProgressCollector) create(scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption rethrows here, before any collecting starts.
        ResultKt.throwOnFailure(result);
        if (kind == 1) {
            return session.bytes.collect((value, completion) -> {
                // The second onProgress argument is always null here.
                listener.onProgress((Long) value, null);
                return kotlin.Unit.INSTANCE;
            }, this);
        }
        return session.finished.collect((value, completion) -> {
            // Only a true value reports the end; false or null values are skipped.
            if (Boolean.TRUE.equals(value)) listener.onFinish();
            return kotlin.Unit.INSTANCE;
        }, this);
    }
}
