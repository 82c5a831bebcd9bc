package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The relay's retry loop as ViewModelCoroutine kind 2 starts it again (kind 0, the only one a
 * caller starts; the continuation slot of a suspend lambda is unused): it connects now through the
 * relay's listener, and a link lost after that is retried with backoff by RelayConnection.processEvent.
 */
internal class ConnectLoop(
    private val relay: RelayConnection,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = relay.listener.run(0.0)
}
