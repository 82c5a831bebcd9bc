package unnamed;

// Compose/library stand-in (ActionDispatcher kind 20): runs the finished callback when the animation job completes.
public final class CompletionLambda implements kotlin.jvm.functions.Function1 {
    public final Object first;
    public final LazyProvider onFinished;
    public final byte kind;

    public CompletionLambda(Object first, LazyProvider onFinished, byte kind) {
        this.first = first;
        this.onFinished = onFinished;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cause) {
        if (onFinished != null) {
            onFinished.invoke();
        }
        return UnitValue.value;
    }
}
