package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The constructor VaultOperation kind 6 calls, while the first-commit RelayFlowCollector.kt stays
 * out (it collects nine ChatService flows that nothing produces). Nothing starts kind 6:
 * RealBackend.startChat forwards the chat service's flows itself, so this ends at once.
 */
public final class RelayFlowCollector extends LambdaContinuation implements Function2 {
    public final byte caseIndex;
    public final ChatService service;
    public final RealBackend backend;
    public RelayFlowCollector(ChatService service, RealBackend backend, Continuation continuation, byte caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.service = service;
        this.backend = backend;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RelayFlowCollector(service, backend, completion, caseIndex);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RelayFlowCollector) create(scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return UnitValue.INSTANCE;
    }
}
