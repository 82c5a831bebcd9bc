package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The form VaultOperation mode 6 launches beside its flow collectors: no file holds its body, so
 * it ends at once.
 * Kind 11 is the settings' biometric toggle turned on (TaskLambda kind 8): it sets up biometric
 * unlock through the prompt and puts the error text, or null, in the status.
 */
public final class LinkCoroutine extends LambdaContinuation implements Function2 {
    public final ChatService service;
    public final RealBackend backend;
    public final PromptPolicy policy;
    public final MutableLiveState status;
    public final byte kind;
    private int label;

    public LinkCoroutine(ChatService service, RealBackend backend, Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.backend = backend;
        this.policy = null;
        this.status = null;
        this.kind = 6;
    }

    public LinkCoroutine(RealBackend backend, PromptPolicy policy, MutableLiveState status, Continuation continuation, byte kind) {
        super(2, continuation);
        this.service = null;
        this.backend = backend;
        this.policy = policy;
        this.status = status;
        this.kind = kind;
    }

    /** Kind 5: a chat's message timer (seconds, null for the default) chosen with a session open; nothing here keeps it. */
    public LinkCoroutine(ProviderWrapper session, Long seconds, String chatId, Continuation continuation, byte kind) {
        super(2, continuation);
        this.service = null;
        this.backend = null;
        this.policy = null;
        this.status = null;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return kind == 11 ? new LinkCoroutine(backend, policy, status, completion, kind) : new LinkCoroutine(service, backend, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LinkCoroutine) create(scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (kind == 11) {
            if (label == 0) {
                label = 1;
                result = backend.enableBiometrics(policy, this);
                if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            }
            status.setValue(result);
        }
        return UnitValue.INSTANCE;
    }
}
