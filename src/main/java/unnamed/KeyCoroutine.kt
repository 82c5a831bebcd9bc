package unnamed

import kotlin.coroutines.Continuation

/** kind 17: a contact still waiting for its key is opened as a thread under the name typed into state. */
class KeyCoroutine(
    private val backend: RealBackend,
    private val key: KeyHolder,
    private val state: MutableLiveState<Any?>,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : SuspendInvokeLambda(2, completion) {
    override suspend fun invoke(): Any? {
        val name = (state.value as? String)?.trim().orEmpty().ifEmpty { (key as PendingKey).id }
        state.value = backend.openChannel(name)
        return Unit
    }
}
