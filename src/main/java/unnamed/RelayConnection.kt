/*
 * Keeps at most one relay WebSocket client at a time. connect builds a SocketClient from the
 * current config, closes any previous client, and launches a coroutine that passes each of the
 * client's events to processEvent. processEvent resets the retry counter on a ConnectedEvent. On a
 * DisconnectedEvent it marks the state offline and, if reconnecting is set, schedules listener.run
 * with a backoff delay. The send methods read the current socket and throw if it is absent or
 * refuses the frame; sendBytes first waits for the outgoing queue to drop to 1 MiB or less.
 */
package unnamed

import kotlin.math.min
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import okhttp3.Headers.Companion.toHeaders
import okio.ByteString

internal class RelayConnection(
    @JvmField internal val scope: CoroutineScope,
    private val configProvider: ConfigProvider,
    private val eventHandler: suspend (ServiceEvent) -> Unit,
    internal val listener: ReconnectDelayCoroutine,
) {
    @JvmField internal val connectionState = MutableStateFlow(ConnectionState.OFFLINE)

    private var socket: SocketClient? = null
    @JvmField internal var connectJob: Job? = null
    private var eventJob: Job? = null
    @JvmField internal var retryJob: Job? = null

    /** The identity keys of peers that the server handed out (keys {id}). */
    @JvmField val store = PeerKeyStore()

    fun forget(peer: String) = store.forget(peer)

    @JvmField internal var reconnecting = false
    @JvmField internal var retryAttempt = 0

    /**
     * Clearing reconnecting before the socket closes means a DisconnectedEvent handled after this
     * call schedules no retry.
     */
    fun disconnect() {
        reconnecting = false
        eventJob?.cancel()
        eventJob = null
        retryJob?.cancel()
        retryJob = null
        socket?.let {
            it.closing.set(true)
            // getAndSet(null) lets close run at most once for this WebSocket, and later sends then
            // find null and throw.
            it.webSocket.getAndSet(null)?.close(code = 1000, reason = null)
            it.scope.cancel()
        }
        socket = null
        connectionState.value = ConnectionState.OFFLINE
    }

    internal suspend fun connect(): SocketClient {
        val config = configProvider.current()
        val client = SocketClient(config.url, config.http, config.headers.toHeaders())

        // The old client is torn down as in disconnect, but reconnecting and retryAttempt keep
        // their values.
        connectJob?.cancel()
        socket?.let { old ->
            old.closing.set(true)
            old.webSocket.getAndSet(null)?.close(code = 1000, reason = null)
            old.scope.cancel()
        }
        socket = client
        connectJob =
            scope.launch {
                // The loop runs until the client's event channel ends or connectJob is cancelled
                // by the next connect.
                for (event in client.events) processEvent(event)
            }
        try {
            client.connect()
        } catch (e: Exception) {
            // A failed connect still hands back the new client.
            return client
        }
        return client
    }

    internal suspend fun processEvent(event: ServiceEvent) {
        when (event) {
            is ConnectedEvent -> {
                retryAttempt = 0
                eventHandler.invoke(event)
            }
            is DisconnectedEvent -> {
                connectionState.value = ConnectionState.OFFLINE
                eventJob?.cancel()
                eventJob = null
                eventHandler.invoke(event)
                if (reconnecting) {
                    // Exponential backoff, capped at 30.
                    val delayMs = min(2.0.pow(retryAttempt), 30.0)
                    retryAttempt++
                    retryJob = scope.launch { listener.run(delayMs) }
                }
            }
            else -> eventHandler.invoke(event)
        }
    }

    /** sendMessage under the name the group commands call. */
    fun send(message: OutgoingMessage) = sendMessage(message)

    fun sendMessage(message: OutgoingMessage) {
        val client = socket
        if (client != null) {
            val sent = client.webSocket.get()?.send(ChatFormat.encode(message)) ?: false
            if (!sent) error("relay socket is closed")
        } else {
            error("not connected to relay")
        }
    }

    /** Sends a text frame as it is (a request that Wire.Out has no class for). */
    internal fun sendText(text: String) {
        // Any failure to send throws the same not-connected error, whether the socket is missing,
        // its WebSocket is null, or send returns false.
        if (socket?.webSocket?.get()?.send(text) != true) error("not connected to relay")
    }

    internal suspend fun sendBytes(data: ByteArray) {
        awaitSendWindow(limit = 1024L * 1024)
        val client = socket
        if (client != null) {
            val sent = client.webSocket.get()?.send(ByteString.of(*data)) ?: false
            if (!sent) error("relay socket is closed")
        } else {
            error("not connected to relay")
        }
    }

    /** Suspends until the socket's outgoing queue holds at most [limit] bytes. */
    private suspend fun awaitSendWindow(limit: Long) {
        var current = socket

        while (current != null) {
            // A null WebSocket counts as an empty queue, so the wait ends and sendBytes then
            // throws "relay socket is closed".
            if ((current.webSocket.get()?.queueSize() ?: 0L) <= limit) return
            delay(5)
            current = socket
        }
        // Reached only when socket is null, either from the start or after a disconnect during the
        // wait.
        error("not connected to relay")
    }
}
