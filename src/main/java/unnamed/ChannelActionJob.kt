package unnamed

import kotlin.coroutines.Continuation

/** A channel's option picked (kind 3: a pattern by name, kind 4: a message timer in seconds): the handler takes the channel and the value. */
class ChannelActionJob(
    private val backend: RealBackend,
    private val channel: ChannelState,
    private val value: Any?,
    private val action: Function1<*, *>,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : SuspendInvokeLambda(2, completion) {
    override suspend fun invoke(): Any? {
        if (kind.toInt() == 4) backend.setChatTimer(channel.id, (value as Long?) ?: 0L)
        @Suppress("UNCHECKED_CAST")
        return (action as suspend (Any?) -> Any?).invoke(value)
    }
}
