package unnamed;

import kotlin.jvm.functions.Function1;

/** A job's completion handler (kind 0): once the job ends, the callback runs. */
public final class CompletionCallback implements Function1<Throwable, kotlin.Unit> {
    public final LazyProvider callback;
    public final byte kind;

    public CompletionCallback(LazyProvider callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        callback.create();
        return kotlin.Unit.INSTANCE;
    }
}
