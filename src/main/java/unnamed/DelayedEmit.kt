package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.delay

/**
 * The two delays total delayMillis; a null signal is not resumed.
 */
private suspend fun MessagingEventEmitter.emit(delayMillis: Long) {
        // Delay for all but the last 8 ms
        delay(delayMillis - 8L)
        // Then wait out the remaining 8 ms
        delay(8L)
        signal?.resume(Tick(delayMillis))
    }
