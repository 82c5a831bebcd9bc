/*
 * Suspend lambda of arity two that shuts down a pipeline by closing the captured ChatService, then
 * the captured EncryptedAttachmentStore, then calling transferSlot with $wire on the store held by
 * the captured ProviderWrapper. create builds a fresh copy with the same captured values and keeps
 * the receiver in L$0, and invoke runs that copy's body with Unit. A failure closing the stream is
 * discarded, a failure closing the encryptor propagates, and a failure of transferSlot is returned
 * as a FailureResult inside the ResultHolder.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClosePipelineSuspendLambda extends LambdaContinuation implements Function2 {
    public Object L$0;
    public final EncryptedAttachmentStore $encryptor;
    public final ChatService $stream;
    public final ProviderWrapper $this_closePipeline;
    public final int $wire;

    public ClosePipelineSuspendLambda(EncryptedAttachmentStore encryptedAttachmentStore, ChatService chatService, ProviderWrapper providerWrapper, int i, Continuation continuation) {
        super(2, continuation);
        this.$encryptor = encryptedAttachmentStore;
        this.$stream = chatService;
        this.$this_closePipeline = providerWrapper;
        this.$wire = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ClosePipelineSuspendLambda closePipelineSuspendLambda = new ClosePipelineSuspendLambda(this.$encryptor, this.$stream, this.$this_closePipeline, this.$wire, continuation);
        closePipelineSuspendLambda.L$0 = obj;
        return closePipelineSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClosePipelineSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // Rethrows first if the coroutine was resumed with a failure, so no close runs in that
        // case.
        ResultKt.throwOnFailure(obj);
        try {
            // Discarding errors here lets the encryptor close and the slot transfer still run.
            this.$stream.close();
        } catch (Throwable unused) {
        }
        this.$encryptor.close();
        Object outcome;
        try {
            ((EncryptedAttachmentStore) this.$this_closePipeline.store).transferSlot(this.$wire);
            outcome = UnitValue.INSTANCE;
        } catch (Throwable e) {
            outcome = new FailureResult(e);
        }
        return new ResultHolder(outcome);
    }
}
