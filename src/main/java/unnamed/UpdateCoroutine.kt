package unnamed

import kotlin.coroutines.Continuation

/**
 * BackendLauncher's update of a peer's chat (the chat screen's confirm dialogs): tag 0 reports and
 * blocks the peer (the report is the block here: the chat server takes no reports), tag 1 burns the
 * thread's messages.
 */
class UpdateCoroutine(
    private val backend: RealBackend,
    private val id: String,
    completion: Continuation<Any?>?,
    private val tag: Byte,
) : SuspendInvokeLambda(2, completion) {
    override suspend fun invoke(): Any? {
        if (tag.toInt() == 0) backend.block(id) else backend.burnThread(id)
        return Unit
    }
}
