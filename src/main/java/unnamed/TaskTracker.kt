/*
 * Builds a coroutine scope from the provider's dispatcher and its parent job, and starts a
 * StartTask in that scope when constructed. awaitTimeout registers a Subscriber in listeners only
 * for the length of one timed wait. close cancels the scope, which ends the start task and
 * anything else launched in the scope.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList

class TaskTracker(provider: ProviderWrapper, name: String) : AutoCloseable {

    val scope: vp0

    val listeners =
        CopyOnWriteArrayList<Subscriber>()

    init {
        val dispatcher = (provider.runtime as TaskDispatcher).dispatcher
        val job = provider.parentJob as h32
        this.scope =
            ScopeUtils.createScope(CoroutineContextFactory.combine(dispatcher, ContextSwitch(job)))

        ContextSwitch.launch(this.scope, null, null, StartTask(provider, name, this, null, 7), 3)
    }

    suspend fun awaitTimeout(timeoutMillis: Long): Boolean {
        val subscriber = Subscriber()
        this.listeners.add(subscriber)
        // The subscriber is removed in finally, so it leaves listeners on timeout, success or
        // failure.
        val result = try {
            CoroutineIntrinsics.withTimeoutOrNull(timeoutMillis, TimeoutTask(subscriber, null, 0))
        } finally {
            this.listeners.remove(subscriber)
        }
        // withTimeoutOrNull returns null only on timeout, so true means the wait finished in time.
        val completed = result != null
        return completed
    }

    override fun close() {
        ScopeUtils.cancelScope(this.scope, null)
    }
}
