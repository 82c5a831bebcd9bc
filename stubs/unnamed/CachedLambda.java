// Compose runtime stand-in: a launched effect (LaunchedEffectImpl). When it enters the composition
// its block runs in a coroutine on the composition's context; a new key or leaving cancels it. The
// block is a suspend lambda with the scope as receiver (scope, continuation), or without (continuation).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CachedLambda implements RememberObserver {
    public final CoroutineContext context;
    public final Object block;
    private Job job;

    public CachedLambda(CoroutineContext context, Object block) {
        this.context = context;
        this.block = block;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onRemembered() {
        Function2 task = block instanceof Function2 ? (Function2) block
                : (Function2<Object, Object, Object>) (scope, continuation) -> ((Function1<Object, Object>) block).invoke(continuation);
        job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), context, CoroutineStart.DEFAULT, task);
    }

    @Override
    public void onForgotten() {
        if (job != null) {
            job.cancel(null);
            job = null;
        }
    }
}
