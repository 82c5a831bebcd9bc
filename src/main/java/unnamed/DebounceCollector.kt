/*
 * Debounces a flow: values from the transform flow pass through a producer channel, and the loop
 * in collectValues holds only the newest value, emitting it downstream once 400 ms go by with no
 * newer value. When the channel closes normally, any pending value is flushed before the loop
 * ends, and a closing error is rethrown.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

class DebounceCollector(private val source: SourceFlow, private val transformFlow: ShareFlow) {

    suspend fun run(scope: CoroutineScope, downstream: FlowCollector<Any?>) {
        // Upstream values pass through a rendezvous channel; null travels as a marker value
        val values = scope.produce<Any?>(capacity = 0) {
            // Null is swapped for a marker because a null pending value means nothing is waiting.
            transformFlow.collect { send(it ?: FlowSymbols.NULL_VALUE) }
        }

        collectValues(values, downstream)
    }

    private suspend fun collectValues(
        values: ReceiveChannel<Any?>,
        downstream: FlowCollector<Any?>
    ) {
        // Null means no pending value, and DONE ends the loop.
        var lastValue: Any? = null

        while (lastValue !== FlowSymbols.DONE) {
            var timeoutMs = 0L

            if (lastValue != null) {
                timeoutMs = 400L
                require(timeoutMs >= 0L) { "Debounce timeout should not be negative" }
                if (timeoutMs == 0L) {
                    downstream.emit(if (lastValue === FlowSymbols.NULL_VALUE) null else lastValue)
                    lastValue = null
                }
            }

            // Either the quiet period runs out and the pending value goes downstream, or a newer value replaces it
            select<Unit> {
                if (lastValue != null) {
                    onTimeout(timeoutMs) {
                        downstream.emit(if (lastValue === FlowSymbols.NULL_VALUE) null else lastValue)
                        lastValue = null
                    }
                }
                values.onReceiveCatching { result ->
                    if (result.isSuccess) {
                        // Each arrival replaces the pending value, so if 1, 2 and 3 arrive within
                        // 400 ms only 3 is emitted.
                        lastValue = result.getOrNull()
                    } else {
                        result.exceptionOrNull()?.let { throw it }
                        if (lastValue != null) {
                            downstream.emit(if (lastValue === FlowSymbols.NULL_VALUE) null else lastValue)
                        }
                        lastValue = FlowSymbols.DONE
                    }
                }
            }
        }
    }
}
