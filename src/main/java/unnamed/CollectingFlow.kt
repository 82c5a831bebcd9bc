/*
 * Turns the source into emissions to a gg1 collector, with kind choosing how the source is read:
 * sg1 and ShareFlow sources collect through a MapCollector, an Iterable emits its items in order,
 * and a suspend block gets a ShareCollector bound to the current coroutine context.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class CollectingFlow(val source: Any, val kind: Byte) : StateFlowSource {

    override suspend fun collect(collector: gg1) {
        when (kind.toInt()) {
            0 -> {
                (source as sg1).collect(MapCollector(collector, 0))

            }
            1 -> {
                for (item in source as Iterable<*>) {
                    collector.emit(item)
                }
            }
            2 -> {
                val safeCollector = ShareCollector(collector, coroutineContext)
                try {
                    @Suppress("UNCHECKED_CAST")
                    (source as suspend (ShareCollector) -> Unit).invoke(safeCollector)
                } finally {
                    // Sits in finally so the ShareCollector is released even when the block throws
                    // or is cancelled.
                    safeCollector.releaseIntercepted()
                }
            }
            else -> {
                (source as ShareFlow).collect(MapCollector(collector, 3))

            }
        }
    }
}
