/*
 * Suspend lambda of arity 2 that waits the given delay, then has the chat state resend everything.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedUpdate(
    delayMillis: Long,
    val chatState: ChatState,
    completion: Continuation<Any?>?
) : SuspendInvokeLambda(2, completion) {

    // задержка хранится усечённой до Short
    val delayMillis: Short = delayMillis.toShort()

    private val fullDelayMillis: Long = delayMillis

    override suspend fun invoke(scope: CoroutineScope) {
        val millis = this.fullDelayMillis
        // Zero or negative delays skip waiting, so resendAll runs at once.
        if (millis > 0L) {
            delay(millis)
        }
        chatState.resendAll()
    }
}
