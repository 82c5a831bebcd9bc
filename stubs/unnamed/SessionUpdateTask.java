package unnamed;

// Compose/library stand-in (ActionDispatcher kind 4): hands a search query to the session (kind 4).
public final class SessionUpdateTask implements kotlin.jvm.functions.Function2 {
    public final ProviderWrapper session;
    public final String query;
    public final String key;
    public final kotlin.coroutines.Continuation continuation;
    public final byte kind;

    public SessionUpdateTask(ProviderWrapper session, String query, String key, kotlin.coroutines.Continuation continuation, byte kind) {
        this.session = session;
        this.query = query;
        this.key = key;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a, Object b) {
        return UnitValue.value;
    }
}
