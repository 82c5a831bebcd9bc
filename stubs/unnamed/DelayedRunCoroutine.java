// Stands in for CameraX camera-pipe's blocking-call lambda: a suspend lambda that runs fn and gives
// up (null) after timeoutMs. Both calls are tail calls, so suspension passes straight through.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.TimeoutKt;

public final class DelayedRunCoroutine implements Function2 {
    public final Object owner;
    public final Function1 fn;
    public final long timeoutMs;

    public DelayedRunCoroutine(Object owner, Function1 fn, long timeoutMs, Continuation completion) {
        this.owner = owner;
        this.fn = fn;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return TimeoutKt.withTimeoutOrNull(timeoutMs, new Function2() {
            public Object invoke(Object innerScope, Object innerContinuation) {
                return fn.invoke(innerContinuation);
            }
        }, (Continuation) continuation);
    }
}
