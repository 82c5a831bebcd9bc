// kotlinx-coroutines stand-in: suspend blocks TextBoundaries runs blocking, by kind; kind 10 sends the
// element on the channel, waiting for room (the blocking half of trySendBlocking).
package unnamed

import kotlin.coroutines.Continuation

class SuspendTask(
    private val channel: MessageChannel,
    private val element: Any?,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : SuspendInvokeLambda(2, completion) {
    override suspend fun invoke(): Any? {
        check(kind.toInt() == 10) { "kind $kind" }
        return try {
            channel.channel.send(element)
            ChannelOutcome(UnitValue.INSTANCE)
        } catch (e: Exception) {
            ChannelOutcome(FailedResult(e.message ?: "channel closed"))
        }
    }
}
