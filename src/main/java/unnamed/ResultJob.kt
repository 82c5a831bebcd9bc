package unnamed

import kotlin.coroutines.Continuation

/** kind 5: runs the action; a failure's text goes to the error state (second); the busy flag (third) clears after. */
class ResultJob(
    private val action: AsyncActionJob,
    private val second: MutableLiveState<Any?>,
    private val third: MutableLiveState<Any?>,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : SuspendInvokeLambda(2, completion) {
    override suspend fun invoke(): Any? {
        try {
            action.run()
        } catch (e: Exception) {
            second.value = e.message ?: e.toString()
        } finally {
            third.value = false
        }
        return Unit
    }
}
