// Compose runtime stand-in: a remembered coroutine scope (rememberCoroutineScope) on the
// composition's context, cancelled when it leaves the composition.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class RememberedScope implements RememberObserver, CoroutineScope {
    private final CoroutineContext context;

    public RememberedScope(CoroutineContext parent) {
        this.context = parent.plus(JobKt.Job(parent.get(Job.Key)));
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(this, null);
    }
}
