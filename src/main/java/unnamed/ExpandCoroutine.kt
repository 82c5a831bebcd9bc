package unnamed

import kotlin.coroutines.Continuation

/** kind 14: a modal sheet's back gesture ended: its progress goes back to 0. */
class ExpandCoroutine(
    private val callback: SheetCallback,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : SuspendInvokeLambda(2, completion) {
    override suspend fun invoke(): Any? {
        callback.progress.snapTo(0f)
        return Unit
    }
}
