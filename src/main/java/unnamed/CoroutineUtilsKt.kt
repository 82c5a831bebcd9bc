package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine

// packs two floats into one Long: the first in the high 32 bits, the second in the low 32 bits
fun packFloats(first: Float, second: Float): Long {
    val high = first.toRawBits().toLong()
    // The mask is needed because toLong sign-extends. Without it, a negative second float would
    // set all of the high 32 bits.
    return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

// suspends until the calling coroutine is cancelled
suspend fun suspendForever(): Nothing = suspendCancellableCoroutine { }

// suspends for the given time; non-positive values return at once,
// Long.MAX_VALUE waits until cancelled
@OptIn(InternalCoroutinesApi::class)
suspend fun delayMillis(timeMillis: Long) {
    if (timeMillis <= 0L) return
    return suspendCancellableCoroutine { continuation: CancellableContinuation<Unit> ->
        if (timeMillis < Long.MAX_VALUE) {
            delayOf(continuation.context).scheduleResumeAfterDelay(timeMillis, continuation)
        }
    }
}

// the context's interceptor when it can schedule delays, else the fallback
@OptIn(InternalCoroutinesApi::class)
fun delayOf(context: CoroutineContext): Delay {
    val element = context[ContinuationInterceptor]
    // Interceptors that cannot schedule delays fall back to FallbackDelay.
    val delay = if (element is Delay) element else null
    return delay ?: FallbackDelay
}
