package unnamed;

// Compose/library stand-in (ActionDispatcher kind 4): refreshes the session's results for a key (kind 3).
public final class SessionRefreshTask implements kotlin.jvm.functions.Function2 {
    public final ProviderWrapper session;
    public final String key;
    public final kotlin.coroutines.Continuation continuation;
    public final byte kind;

    public SessionRefreshTask(ProviderWrapper session, String key, kotlin.coroutines.Continuation continuation, byte kind) {
        this.session = session;
        this.key = key;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a, Object b) {
        return UnitValue.value;
    }
}
