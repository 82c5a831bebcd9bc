/*
 * Runs one task through the manager's dispatcher with the manager marked active, then flushes the
 * relay handle. On success or on any throwable it clears the active flag, finishes the handle and
 * clears busy. A caught cancellation is passed to finish and rethrown only after that cleanup.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

class ConnectionJob(
    private val manager: ConnectionManager,
    private val task: Counter,
    private val job: Handle,
    private val timeoutMillis: Long
) {

    suspend fun run(scope: CoroutineScope) {
        // Keeps a cancellation from dispatch or flush so the handle can be finished with it before
        // it is rethrown.
        var e: java.util.concurrent.CancellationException? = null
        val handle = manager.relayHandle
        val h = scope.coroutineContext.job
        try {
            try {
                manager.active = true
                manager.dispatcher.execute(
                    InputMode.Default,
                    TaskRunner(task, manager, job, timeoutMillis, h, null)
                )
                handle.flush()
            } catch (c: java.util.concurrent.CancellationException) {
                e = c
            }
        } catch (t: Throwable) {
            manager.active = false
            handle.finish(e)
            manager.busy = false
            throw t
        }
        manager.active = false
        handle.finish(e)
        manager.busy = false
        if (e != null) throw e
    }
}
