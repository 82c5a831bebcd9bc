package unnamed

// Builds a handler that ignores both of its arguments and passes the reader's
// current value to [block].
fun <T> DeferredReader<T>.invokeWithState(
        block: suspend (T) -> Unit
    ): suspend (ActionScope, ActionInput) -> Unit = { _, _ -> block(value) }
