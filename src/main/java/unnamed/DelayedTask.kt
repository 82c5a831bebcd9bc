/*
 * Suspend lambda that only waits inside the coroutine and then returns; its arity goes straight to
 * SuspendInvokeLambda.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// приостанавливает выполнение на 3 секунды
class DelayedTask(arity: Int, completion: Continuation<Any?>?) : SuspendInvokeLambda(arity, completion) {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(3_000)
    }
}
