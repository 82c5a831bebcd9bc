/*
 * Wraps upstream so onError runs after collection: with the cause on a FailedCollector before
 * rethrowing, or with null on a GuardedCollector once upstream completes.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class CatchingFlowCollector(
    private val upstream: StateFlowSource,
    private val onError: suspend ValueCollector.(Throwable?) -> Unit
) : StateFlowSource {
    override suspend fun collect(collector: ValueCollector) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            val e2 = FailedCollector(e)
            e2.invokeSuppressing(onError, e)
            throw e
        }
        // Upstream finished normally: run the action once more with no cause.
        val guarded = GuardedCollector(collector, coroutineContext)
        try {
            onError.invoke(guarded, null)
        } finally {
            // Runs even when the action throws, releasing the guard's intercepted state.
            guarded.releaseIntercepted()
        }
    }
}
