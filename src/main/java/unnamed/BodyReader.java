package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The startup work that DraneNorApplication launches on the IO scope: kind 1 builds the backend
 * off the main thread and lets it read what it needs to boot.
 */
public final class BodyReader extends LambdaContinuation implements Function2 {

    public final byte kind;

    public final AppGraph graph;

    public BodyReader(AppGraph graph, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.graph = graph;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BodyReader(graph, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BodyReader) create(scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((RealBackend) graph.backend.getValue()).boot();
        return UnitValue.INSTANCE;
    }
}
