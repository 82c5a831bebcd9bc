package unnamed

import kotlin.coroutines.Continuation

/** A suspend handler of no argument, run as a launched body's step (kind 0). */
class SuspendWrapper(
    @JvmField val handler: Function1<*, *>,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : SuspendInvokeLambda(1, completion) {
    override suspend fun invoke(): Any? {
        @Suppress("UNCHECKED_CAST")
        return (handler as suspend () -> Any?).invoke()
    }
}
