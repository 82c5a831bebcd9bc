package unnamed;

// Compose/library stand-in (ActionDispatcher kind 28): retries a layout owner's request after a status-3 failure.
public final class RetryTask implements kotlin.jvm.functions.Function2 {
    public final LayoutOwner owner;
    public final LayoutExtra extra;
    public final Object third;
    public final kotlin.coroutines.Continuation continuation;

    public RetryTask(LayoutOwner owner, LayoutExtra extra, Object third, kotlin.coroutines.Continuation continuation) {
        this.owner = owner;
        this.extra = extra;
        this.third = third;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object a, Object b) {
        return UnitValue.value;
    }
}
