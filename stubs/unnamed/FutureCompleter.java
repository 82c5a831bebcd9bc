// CameraX concurrent-futures stand-in (CallbackToFutureAdapter.Completer): completes the future that FutureAdapters.create made.
package unnamed;

/**
 * Unlike CameraX's Completer, a completer dropped without completing its future does not fail that
 * future here.
 */
public final class FutureCompleter {
    public final FutureAdapters.CompleterFuture future;

    public FutureCompleter(FutureAdapters.CompleterFuture future) {
        this.future = future;
    }

    public boolean set(Object value) {
        return future.complete(value);
    }

    public boolean setException(Throwable error) {
        return future.completeExceptionally(error);
    }

    public boolean setCancelled() {
        return future.cancel(true);
    }
}
