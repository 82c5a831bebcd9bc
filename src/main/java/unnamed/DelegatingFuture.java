package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Every Future call is forwarded to the delegate.
 */
public class DelegatingFuture implements CallbackFuture {
    public FutureCompleter completer;
    public final CallbackFuture delegate;

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        return this.delegate.cancel(mayInterrupt);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    /**
     * An existing DelegatingFuture is returned as is, so wrapping never nests.
     */
    public static DelegatingFuture wrap(CallbackFuture future) {
        return future instanceof DelegatingFuture ? (DelegatingFuture) future : new DelegatingFuture(future);
    }

    public DelegatingFuture(CallbackFuture future) {
        // Throws NullPointerException on a null future.
        future.getClass();
        this.delegate = future;
    }

    public DelegatingFuture() {
        // The adapter receives this instance before the delegate field is assigned.
        this.delegate = FutureAdapters.create(new DerWriter(this, (byte) 24));
    }
}
