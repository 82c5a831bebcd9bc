package unnamed;

// Compose/library stand-in (ActionDispatcher kind 27): the settings save after a change (kind 6); RealBackend.updateAccount has already stored the settings, so it has no more to do.
public final class SaveTask implements kotlin.jvm.functions.Function2 {
    public final RealBackend backend;
    public final kotlin.coroutines.Continuation continuation;
    public final byte kind;

    public SaveTask(RealBackend backend, kotlin.coroutines.Continuation continuation, byte kind) {
        this.backend = backend;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a, Object b) {
        return UnitValue.value;
    }
}
