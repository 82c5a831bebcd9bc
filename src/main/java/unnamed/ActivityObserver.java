package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * VaultOperation kind 5's watchers of a MainActivity (kinds 0 and 1). Their sink, EventDispatcher,
 * is not in the build, so this form only holds the constructor VaultOperation calls and ends at once.
 */
public final class ActivityObserver extends LambdaContinuation implements Function2 {
    public final byte kind;
    public final com.dranenor.app.MainActivity activity;
    public final RealBackend backend;
    public ActivityObserver(com.dranenor.app.MainActivity activity, RealBackend backend, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.activity = activity;
        this.backend = backend;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ActivityObserver(activity, backend, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ActivityObserver) create(scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return UnitValue.INSTANCE;
    }
}
