package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The chat screen's launched bodies.
 * kind 5: runs the step (first) with the busy flag (second) set; a failure's text goes to the error line (third).
 * kind 12: sends the text (second) to the chat (third) through the backend (first).
 */
class LaunchBody(
    private val first: Any,
    private val second: Any?,
    private val third: Any?,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : SuspendInvokeLambda(2, completion) {
    override suspend fun invoke(): Any? {
        if (kind.toInt() == 5) {
            val busy = second as MutableLiveState<Any?>
            busy.value = true
            try {
                (first as SuspendWrapper).invoke()
            } catch (e: Exception) {
                (third as MutableLiveState<Any?>).value = e.message ?: e.toString()
            } finally {
                busy.value = false
            }
        } else {
            try {
                withContext(Dispatchers.IO) { (first as RealBackend).sendText(third as String, second as String) }
            } catch (e: Exception) {
                Log.w("Chat", "could not send", e)
            }
        }
        return Unit
    }
}
