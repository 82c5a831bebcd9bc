// Compose runtime stand-in: the effect context a composition's effects run in, as a handle (CoroutineContext part).
package unnamed;

public interface Subscription {
    /** Completes the handle with a value (a completable deferred does; others ignore it). */
    default void complete(Object value) {
    }
}
