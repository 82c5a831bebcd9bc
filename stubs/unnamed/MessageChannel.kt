// kotlinx-coroutines stand-in: a send channel as the decompiled code offers to it (SendChannel.trySend),
// handing on to a served kotlinx channel: UnitValue when sent at once, else a FailedResult.
package unnamed

import kotlinx.coroutines.channels.SendChannel

class MessageChannel(@JvmField val channel: SendChannel<Any?>) {
    fun offer(element: Any?): Any {
        val result = channel.trySend(element)
        return if (result.isSuccess) UnitValue.INSTANCE else FailedResult(result.exceptionOrNull()?.message ?: "channel full or closed")
    }
}
