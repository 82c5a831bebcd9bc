package unnamed;

import android.os.Handler;
import android.util.Log;

import java.util.concurrent.Executor;

public final class TaskDispatcher {
    public final ChatCallbacks primaryScope;
    public final ChatCallbacks secondaryScope;
    public final DispatcherHolder blockingContext;
    public final DispatcherHolder backgroundContext;
    public final Executor executor;
    public final DispatcherHolder ioContext;
    public final LazyValue mainHandlerLazy;
    public final LazyValue callbackLazy;

    /**
     * Both scopes must be non-null, since getClass() throws NullPointerException first.
     * backgroundContext holds ioDispatcher and ioContext holds backgroundDispatcher.
     */
    public TaskDispatcher(ChatCallbacks primaryScope, ChatCallbacks secondaryScope, Executor primaryExecutor, DispatcherHolder blockingDispatcher, Executor defaultExecutor, DispatcherHolder ioDispatcher, Executor backgroundExecutor, DispatcherHolder backgroundDispatcher, ActionCallback looperProvider, TopicTask taskSource) {
        primaryScope.getClass();
        secondaryScope.getClass();
        this.primaryScope = primaryScope;
        this.secondaryScope = secondaryScope;
        this.blockingContext = blockingDispatcher;
        this.backgroundContext = ioDispatcher;
        this.executor = backgroundExecutor;
        this.ioContext = backgroundDispatcher;

        // The main Handler and the task callback are built on the first getValue call, not here.
        MainHandlerSupplier supplier = new MainHandlerSupplier(looperProvider, (byte) 8);
        LazyValue lazy2 = new LazyValue(supplier);
        mainHandlerLazy = lazy2;

        TaskSupplier callbackSupplier = new TaskSupplier(taskSource, (byte) 5);
        LazyValue lazy = new LazyValue(callbackSupplier);
        callbackLazy = lazy;
    }

    public final Handler getMainHandler() {
        return (Handler) mainHandlerLazy.getValue();
    }

    /**
     * Blocks the caller while fn runs on blockingContext, with timeoutMs handed to
     * DelayedRunCoroutine. Returns null when the thread is interrupted, so a null result from fn
     * looks the same.
     */
    public final Object runBlockingOrNull(long timeoutMs, Function fn) {
        try {
            // Lets the checked InterruptedException be caught below.
            if (false) {
                throw (InterruptedException) null;
            }
            DelayedRunCoroutine block = new DelayedRunCoroutine(this, fn, timeoutMs, null);
            return BlockingRunner.run(blockingContext, block);
        } catch (InterruptedException e) {
            Log.i("CXCP", "runBlockingCheckedOrNull cancelled by thread interruption", e);
            return null;
        }
    }
}
