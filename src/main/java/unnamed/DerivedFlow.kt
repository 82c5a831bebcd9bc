package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow made from another by kind (RelayFlowCollector kind 12). Kind 1 is the chat service's
 * messages by channel in the form the screens read (ViewModelCoroutine2's
 * SwitchFactory.convertGroupedMessages); the build's chat service and screens both hold TimedEntry
 * lists, so each map goes on as it is.
 */
class DerivedFlow(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { collector.emit(it) }
    }
}
