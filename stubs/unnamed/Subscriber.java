/*
 * Keeps the first completion; CompletableDeferred returns false on later ones.
 */
package unnamed;

// Compose/library stand-in (ActionDispatcher kind 6, 9): a completable deferred: complete, completeExceptionally, cancel.
public final class Subscriber implements Subscription {
    public Object result;
    public Throwable failure;
    public boolean done;

    @Override
    public void complete(Object value) {
        if (!done) {
            done = true;
            result = value;
        }
    }

    public void completeExceptionally(Throwable e) {
        if (!done) {
            done = true;
            failure = e;
        }
    }

    public void cancel(java.util.concurrent.CancellationException e) {
        completeExceptionally(e);
    }
}
