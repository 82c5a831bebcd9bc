// kotlinx-coroutines stand-in: the delay scheduler used when a context's dispatcher cannot schedule delays (DefaultDelay, internal in the served jar); hands on to a served executor dispatcher.
package unnamed

import java.util.concurrent.Executors
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.asCoroutineDispatcher

@OptIn(InternalCoroutinesApi::class)
object FallbackDelay : Delay by (Executors.newSingleThreadScheduledExecutor { task ->
    Thread(task, "FallbackDelay").apply { isDaemon = true }
}.asCoroutineDispatcher() as Delay)
