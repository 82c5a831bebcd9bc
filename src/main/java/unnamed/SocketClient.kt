package unnamed

import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeout
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

/**
 * One WebSocket to the chat server or the link relay. What it receives goes to [events] in order:
 * ConnectedEvent, then an EventWrapper for each Wire message (text frame) or a ChunkEvent (binary
 * frame), and a DisconnectedEvent last.
 */
class SocketClient(
    val url: String,
    val http: OkHttpClient,
    val headers: Headers = Headers.headersOf(),
) {
    /** The open socket, or null before it opens and once it is gone. */
    val webSocket = AtomicReference<WebSocket?>(null)

    /** Set when this side closes the socket on purpose. */
    val closing = AtomicBoolean(false)

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val events = Channel<ServiceEvent>(Channel.UNLIMITED)

    /** Opens the socket and waits until it is open; throws if it fails or takes over 15 s. */
    suspend fun connect() {
        val opened = CompletableDeferred<Unit>()
        val request = Request.Builder().url(url).headers(headers).build()
        val socket = http.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                this@SocketClient.webSocket.set(webSocket)
                events.trySend(ConnectedEvent.INSTANCE)
                opened.complete(Unit)
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                val message = try {
                    ChatFormat.decode(text)
                } catch (e: RuntimeException) {
                    KeyBundle.parse(text)?.let { events.trySend(EventWrapper(it)) }
                    return
                }
                events.trySend(EventWrapper(message))
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                events.trySend(ChunkEvent(bytes.toByteArray()))
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(1000, null)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                this@SocketClient.webSocket.compareAndSet(webSocket, null)
                events.trySend(ShutdownEvent(code, reason))
                events.close()
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                this@SocketClient.webSocket.compareAndSet(webSocket, null)
                events.trySend(TimeoutEvent(t))
                events.close()
                opened.completeExceptionally(t)
            }
        })
        try {
            withTimeout(15_000L) { opened.await() }
        } catch (e: Exception) {
            socket.cancel()
            throw if (e is IOException) e else IOException("could not connect to $url", e)
        }
    }
}
