/*
 * Runs the attachment store's deferred write as a resumable coroutine step machine. invoke builds
 * a fresh copy through create and runs its first step, which may sleep and then calls
 * store.persist. When the sleep suspends, the resume comes back through invokeSuspend with label 1
 * and goes straight on to persist.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * Kind 2: the debounced write of the attachment store's state. It waits the store's write delay,
 * but never past the deadline set by the first pending change, then persists.
 */
public final class StoreTask extends LambdaContinuation implements Function2 {
    public final EncryptedAttachmentStore store;
    public final long startedAt;
    public final byte kind;
    public int label;

    public StoreTask(EncryptedAttachmentStore store, long startedAt, Continuation continuation, byte kind) {
        super(2, continuation);
        this.store = store;
        this.startedAt = startedAt;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new instance per launch, sharing store, startedAt and kind, so each run starts again
        // at label 0.
        return new StoreTask(this.store, this.startedAt, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StoreTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // The sleep is the shorter of ioTimeout and the time from startedAt to
                // pendingDelay. For example, ioTimeout 500, pendingDelay 1200 and startedAt 1000
                // give min(500, 200) = 200. If pendingDelay is not after startedAt, the result is
                // zero or negative, no delay runs and persist happens at once.
                long wait = Math.min(this.store.ioTimeout, this.store.pendingDelay - this.startedAt);
                // The label is set before delay is called, so a resume after suspension enters
                // case 1 rather than starting the wait again.
                this.label = 1;
                if (wait > 0 && DelayKt.delay(wait, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label means invokeSuspend ran without going through invoke or create
                // first.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.store.persist();
        return UnitValue.INSTANCE;
    }
}
