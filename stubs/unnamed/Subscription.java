// Compose runtime stand-in: the effect context a composition's effects run in, as a handle (CoroutineContext part).
package unnamed;

public interface Subscription {
}
