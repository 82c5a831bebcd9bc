// Compose runtime stand-in: the coroutine-context key of the frame clock (MonotonicFrameClock.Key).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class Marker {
    public static final CoroutineContext.Key FRAME_CLOCK_KEY = new CoroutineContext.Key() {
    };

    private Marker() {
    }
}
