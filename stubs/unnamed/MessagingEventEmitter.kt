// Stand-in under the names DelayedEmit.kt uses (its library is unknown): an emitter holding the
// continuation that waits for the next tick (signal), and the tick it is resumed with (the delay it took).
package unnamed

import kotlin.coroutines.Continuation

class MessagingEventEmitter {
    var signal: Continuation<Tick>? = null
}

class Tick(val delayMillis: Long)
