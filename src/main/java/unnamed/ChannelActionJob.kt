package unnamed

import kotlin.coroutines.Continuation

/**
 * A group's option picked on the members sheet (kind 3: a screenshot policy by its code, kind 4: a
 * burn timer in seconds, null for the global default): the creator changes it for every member
 * through GroupPolicyUpdate; a refusal's text goes to onError.
 */
class ChannelActionJob(
    private val backend: RealBackend,
    private val channel: ChannelState,
    private val value: Any?,
    private val onError: Function1<*, *>,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : SuspendInvokeLambda(2, completion) {
    override suspend fun invoke(): Any? {
        val service = backend.chat ?: return Unit
        val group = service.findGroup(channel.id) ?: return Unit
        try {
            if (kind.toInt() == 3) GroupPolicyUpdate(service, group.id, GroupLookup.findByName(value as String), group.ttl, null).invokeSuspend(Unit)
            else GroupPolicyUpdate(service, group.id, GroupLookup.findByName(group.policy) ?: GroupRequest.ALERT, (value as Long?)?.toDouble(), null).invokeSuspend(Unit)
        } catch (e: ChatException) {
            @Suppress("UNCHECKED_CAST")
            (onError as (Any?) -> Any?).invoke(e.message)
        }
        return Unit
    }
}
