package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The form VaultOperation kind 6 launches beside its flow collectors. Nothing starts kind 6:
 * RealBackend.startChat forwards the chat service's state itself, so this ends at once.
 */
public final class LinkCoroutine extends LambdaContinuation implements Function2 {
    public final ChatService service;
    public final RealBackend backend;
    public LinkCoroutine(ChatService service, RealBackend backend, Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.backend = backend;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LinkCoroutine(service, backend, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LinkCoroutine) create(scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return UnitValue.INSTANCE;
    }
}
