/*
 * Holds the coroutine scopes, dispatchers and executor used to run work, plus a main-thread
 * Handler and a second value from taskSource, both built lazily on first use. runBlockingOrNull
 * blocks the calling thread on blockingContext while fn runs through DelayedRunCoroutine with
 * timeoutMs. It turns thread interruption into a null result.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;

import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class TaskDispatcher {
    public final CoroutineScope primaryScope;
    public final CoroutineScope secondaryScope;
    public final CoroutineDispatcher blockingContext;
    public final CoroutineDispatcher backgroundContext;
    public final Executor executor;
    public final CoroutineDispatcher ioContext;
    public final Lazy mainHandlerLazy;
    public final Lazy callbackLazy;

    public TaskDispatcher(CoroutineScope primaryScope, CoroutineScope secondaryScope, Executor primaryExecutor, CoroutineDispatcher blockingDispatcher, Executor defaultExecutor, CoroutineDispatcher ioDispatcher, Executor backgroundExecutor, CoroutineDispatcher backgroundDispatcher, Function0 looperProvider, TopicTask taskSource) {
        // Only the two scopes are null-checked; the other arguments are stored as given.
        primaryScope.getClass();
        secondaryScope.getClass();
        this.primaryScope = primaryScope;
        this.secondaryScope = secondaryScope;
        this.blockingContext = blockingDispatcher;
        // backgroundContext takes the ioDispatcher argument, ioContext the backgroundDispatcher
        // argument, and executor the backgroundExecutor argument.
        this.backgroundContext = ioDispatcher;
        this.executor = backgroundExecutor;
        this.ioContext = backgroundDispatcher;

        MainHandlerSupplier supplier = new MainHandlerSupplier(looperProvider, (byte) 8);
        // LazyKt.lazy defaults to synchronized initialization, so the Handler is built at most
        // once even with concurrent callers.
        Lazy lazy2 = LazyKt.lazy(supplier);
        mainHandlerLazy = lazy2;

        TaskSupplier callbackSupplier = new TaskSupplier(taskSource, (byte) 5);
        Lazy lazy = LazyKt.lazy(callbackSupplier);
        callbackLazy = lazy;
    }

    public final Handler getMainHandler() {
        return (Handler) mainHandlerLazy.getValue();
    }

    public final Object runBlockingOrNull(long timeoutMs, Function1 fn) {
        try {
            // Lets the checked InterruptedException be caught below.
            if (false) {
                throw (InterruptedException) null;
            }
            DelayedRunCoroutine block = new DelayedRunCoroutine(this, fn, timeoutMs, null);
            // runBlocking throws InterruptedException if the waiting thread is interrupted; that
            // case is logged and yields null, while other failures propagate.
            return BuildersKt.runBlocking(blockingContext, block);
        } catch (InterruptedException e) {
            Log.i("CXCP", "runBlockingCheckedOrNull cancelled by thread interruption", e);
            return null;
        }
    }
}
