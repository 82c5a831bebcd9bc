package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlinx.coroutines.CoroutineScope

/**
 * Base of the suspend lambdas written as a suspend invoke (with no argument, or with the scope
 * that launches them). Launched as a block, a new coroutine runs invoke(scope); as a
 * continuation it hands its result on.
 */
abstract class SuspendInvokeLambda(arity: Int, completion: Continuation<Any?>?) :
    LambdaContinuation(arity, completion), suspend (CoroutineScope) -> Any? {

    open suspend fun invoke(): Any? = Unit

    override suspend fun invoke(scope: CoroutineScope): Any? = invoke()

    override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val block: suspend () -> Any? = { invoke(value as CoroutineScope) }
        @Suppress("UNCHECKED_CAST")
        return block.createCoroutineUnintercepted(completion as Continuation<Any?>)
    }
}
