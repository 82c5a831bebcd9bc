// CameraX concurrent-futures stand-in (CallbackToFutureAdapter.getFuture): a future that the resolver's completer completes.
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class FutureAdapters {
    private FutureAdapters() {
    }

    public static ListenableFuture create(FutureResolver resolver) {
        CompleterFuture future = new CompleterFuture();
        FutureCompleter completer = new FutureCompleter(future);
        try {
            future.tag = resolver.attachCompleter(completer);
        } catch (Exception e) {
            future.completeExceptionally(e);
        }
        return future;
    }

    /** A future whose listeners run on their executors once it completes. */
    public static final class CompleterFuture extends CompletableFuture implements ListenableFuture {
        public Object tag;

        @Override
        public void addListener(Runnable listener, Executor executor) {
            whenComplete((value, error) -> executor.execute(listener));
        }

        @Override
        public String toString() {
            return tag != null ? String.valueOf(tag) : super.toString();
        }
    }
}
