// kotlinx-coroutines stand-in: the internal marker values of its flow operators (NULL, DONE), which the
// served jar keeps internal: a null value in a channel and the end of the upstream in DebounceCollector.
package unnamed

object FlowSymbols {
    @JvmField
    val NULL_VALUE = Any()

    @JvmField
    val DONE = Any()
}
