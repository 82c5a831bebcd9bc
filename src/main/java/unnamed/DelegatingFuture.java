/*
 * A ListenableFuture wrapper that forwards listener registration, cancellation, waiting and state
 * queries to a single delegate future fixed at construction. wrap returns an existing
 * DelegatingFuture unchanged and wraps any other future. The no-argument constructor builds its
 * own delegate through FutureAdapters, from a FutureResolver that holds a reference to this
 * wrapper.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class DelegatingFuture implements ListenableFuture {
    public FutureCompleter completer;
    public final ListenableFuture delegate;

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

    public static DelegatingFuture wrap(ListenableFuture future) {
        // Returning the same instance avoids stacking wrappers, each of which would add another
        // forwarding layer.
        return future instanceof DelegatingFuture ? (DelegatingFuture) future : new DelegatingFuture(future);
    }

    public DelegatingFuture(ListenableFuture future) {
        // A null future fails here with NullPointerException rather than on first use.
        future.getClass();
        this.delegate = future;
    }

    public DelegatingFuture() {
        this.delegate = FutureAdapters.create(new FutureResolver(this, (byte) 24));
    }
}
