package unnamed

import kotlinx.coroutines.delay

/** Waits out the reconnect backoff, then connects to the chat server again. */
class ReconnectDelayCoroutine(private val reconnect: suspend () -> Unit) {
    suspend fun run(delaySeconds: Double) {
        delay((delaySeconds * 1000).toLong())
        reconnect()
    }
}
