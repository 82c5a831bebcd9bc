// Compose runtime stand-in: the frame clock of a coroutine context (MonotonicFrameClock).
package unnamed;

public interface CallbackContext {
}
