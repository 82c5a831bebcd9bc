// AndroidX lifecycle stand-in: lifecycleScope, one coroutine scope per lifecycle that runs on the main looper
// and is cancelled when its owner is destroyed.
package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class LifecycleScopes {
    private static final Map<LifecycleTracker, CoroutineScope> SCOPES = new WeakHashMap<>();

    public static synchronized CoroutineScope of(LifecycleSource owner) {
        final LifecycleTracker lifecycle = owner.registry();
        CoroutineScope scope = SCOPES.get(lifecycle);
        if (scope != null) {
            return scope;
        }
        final Job job = SupervisorFactory.create();
        scope = CoroutineScopeKt.CoroutineScope(job.plus(ComposeDispatcher.MAIN));
        SCOPES.put(lifecycle, scope);
        if (lifecycle.getState() == LifecycleState.DESTROYED) {
            JobKt.cancel(job, null);
        } else {
            // Unlike lifecycleScope, which registers its observer from a coroutine on the main
            // dispatcher, this stub adds the observer at once on the calling thread.
            lifecycle.addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleSource source, LifecycleEvent event) {
                    if (lifecycle.getState().compareTo(LifecycleState.DESTROYED) <= 0) {
                        lifecycle.removeObserver(this);
                        JobKt.cancel(job, null);
                    }
                }
            });
        }
        return scope;
    }
}
