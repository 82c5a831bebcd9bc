/*
 * Runs one relay session with a paired peer. The constructor makes a fresh X25519 key pair, agrees
 * a shared secret with the peer's key and uses HKDF to derive two direction keys and a six-digit
 * short code. connect() checks the relay URL, then starts relayWriter and relayReader on the app
 * scope. Outgoing events are JSON objects queued on outbox through send(), and syncThread diffs
 * each thread against threadRows so only changes go out. close() is the one teardown path: it
 * queues a final bye, stops thread watches, cancels jobs, closes the outbox and reports the end.
 */
package unnamed

import android.graphics.ImageDecoder
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.URI
import java.net.URISyntaxException
import java.nio.ByteBuffer
import java.time.Duration
import java.util.Base64
import java.util.HashMap
import java.util.HashSet
import kotlin.text.Charsets
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

class RelaySession(
    app: AppContext,
    peer: MirrorLink,
    store: ServerInfo,
) {
    val app = app
    val peer = peer
    val store = store
    /**
     * Holds the public half of the session key pair; the private bytes stay local to init and are
     * not kept.
     */
    val localKey: ByteArray

    /** Session keys and the short code derived from the X25519 agreement. */
    val pairing: Pairing

    /** 6-digit code derived from the shared secret, with leading zeros. */
    val sasCode: String

    /**
     * Volatile so a close from one coroutine is seen by connect() and by close() running
     * elsewhere; it also makes close() return early on a second call.
     */
    @Volatile
    var closed = false

    @Volatile
    var peerName: String? = null

    var socket: SocketClient? = null
    var readJob: Job? = null
    var writeJob: Job? = null
    var pingJob: Job? = null
    /**
     * Holds the relayWriter coroutine started in connect(); close() does not cancel it but passes
     * it to relayShutdown.
     */
    var connectJob: Job? = null

    var lastSeenMs = 0L
    var lastPingMs = 0L
    var pongPending = false
    /**
     * Non-null means a bye event is sent on close.
     */
    var confirmedAt: Long? = null
    var snapshotSent = false

    /**
     * Unlimited capacity, so trySend in send() fails only after close() has closed the channel.
     */
    val outbox = Channel<SendCommand>(Channel.UNLIMITED)

    /** Threads this peer is currently watching. */
    val openThreads = linkedSetOf<String>()

    /** Last rows pushed per thread, used to compute the next diff. */
    val threadRows = HashMap<String, List<ImRow>>()

    val seenReceipts = HashMap<String, Any>()
    val readMarks = HashMap<String, Any>()
    var mutedThreads: Set<String> = emptySet()
    val uploads = HashMap<String, Any>()

    /** Ids of image messages whose thumbnail was already handled. */
    val thumbsSent = HashSet<String>()

    /** Remaining thumbnail bytes for this session. */
    var thumbBudget = 2_000_000

    /** Per thread: queued (tempId, time) pairs of messages sent by the peer. */
    val pendingTempIds = HashMap<String, ArrayDeque<Pair<String, Long>>>()

    val tempIdQueue = ArrayDeque<Pair<String, Long>>()

    init {
        // Fresh ephemeral keypair for every session.
        val priv = ByteArray(32).also { LinkCrypto.random.nextBytes(it) }
        check(priv.size == 32) { "X25519 private key must be 32 bytes" }
        // localKey is the public key computed from priv, not priv itself.
        localKey = X25519.publicKey(priv)

        val peerKey = peer.data
        // The peer's key comes from peer.data and must also be exactly 32 bytes, or the session
        // cannot be built.
        if (priv.size != 32 || peerKey.size != 32) throw LinkCryptoException("X25519 keys must be 32 bytes", null)
        val ss = ByteArray(32)
        try {
            X25519.agree(priv, peerKey, ss)
        } catch (e: IllegalStateException) {
            // The library's IllegalStateException is rewrapped so callers see a single
            // LinkCryptoException type for every key failure.
            throw LinkCryptoException("X25519 agreement failed (degenerate peer key)", e)
        }
        // An agreement result with every byte zero is rejected before any key is derived from it.
        if (ss.all { it.toInt() == 0 }) throw LinkCryptoException("X25519 agreement is all-zero", null)

        // HKDF over the shared secret: two direction keys and the 4 bytes behind the short code.
        val salt = "pyro-link-v1|${peer.pairId}".toByteArray(Charsets.UTF_8)
        // Both public keys, base64url without padding, joined with "|" in local-then-peer order,
        // so each derived key is bound to this exact pair of keys.
        val pp = "${Base64.getUrlEncoder().withoutPadding().encodeToString(localKey)}|" +
            Base64.getUrlEncoder().withoutPadding().encodeToString(peerKey)
        // Same secret and salt for all three derivations; only the label in the info string
        // differs, which gives independent outputs.
        val p2b = LinkCrypto.hkdfDerive(ss, salt, "pyro-link-v1|p2b|$pp".toByteArray(), 32)
        val b2p = LinkCrypto.hkdfDerive(ss, salt, "pyro-link-v1|b2p|$pp".toByteArray(), 32)
        val sas = LinkCrypto.hkdfDerive(ss, salt, "pyro-link-v1|sas|$pp".toByteArray(), 4)
        // The 4 bytes are read big-endian as a signed Int, masked to unsigned and reduced mod
        // 1,000,000; bytes 00 00 00 2A give 42 and the code "000042", and FF FF FF FF give
        // 4294967295, so "967295".
        sasCode = "%06d".format(
            ByteBuffer.wrap(sas).int.toLong().and(0xFFFFFFFFL) % 1_000_000
        )

        pairing = Pairing(sasCode, p2b, b2p)
    }

    // ==================== Commands ====================

    fun openThread(threadId: String) {
        // A repeated call for an already watched thread does nothing, so watchThread is started at
        // most once per thread.
        if (threadId in openThreads) return
        val active = store.activeThreads().firstOrNull { it.id == threadId }
        // A known group thread opens unless it was left; any other id opens only if it matches an
        // unopened contact's hash and that contact is not muted.
        val open = when {
            active != null -> !active.left
            else -> {
                val unopened = store.unopened()
                unopened.isNotEmpty() && unopened.any { it.hash == threadId } && !store.isMuted(threadId)
            }
        }
        if (open && store.isConnected()) {
            openThreads += threadId
            // peerName is read before launching so the watch uses the name as it was at call time.
            val name = peerName
            store.scope.launch { store.watchThread(threadId, true, name) }
        }
    }

    // ==================== Thread pushes ====================

    /** Diffs the thread against the rows last pushed and sends the changes. */
    fun syncThread(threadId: String, thread: ThreadInfo?) {
        // Only the last 50 messages are compared, so older messages never produce events.
        val msgs = messagesOf(threadId)
        val rows = ArrayList<ImRow>(msgs.size).apply { for (dn in msgs) add(dn.toRow()) }
        val last = threadRows[threadId] ?: emptyList()
        // Rows compare with ImRow equality, which covers only id, status, burn and receipts (see
        // toRow); an unchanged thread sends nothing.
        if (rows == last) return
        val oldIds = last.map { it.id }.toSet()
        val newIds = rows.map { it.id }.toSet()

        // The thread_rm case needs a previous non-empty push; when both lists are empty the
        // equality check above has already returned.
        if (msgs.isEmpty() && last.isNotEmpty()) {
            send(buildJsonObject {
                put("e", "thread_rm")
                put("thread", threadId)
            }, false)
        } else {
            // Example: last ids [a,b,c] and new ids [b,c,d] send msg_rm for a, a new msg for d,
            // and msg for b or c only if their row changed.
            for (old in last) if (old.id !in newIds) {
                send(buildJsonObject {
                    put("e", "msg_rm")
                    put("thread", threadId)
                    put("id", old.id)
                }, false)
            }

            val lastById = last.associateBy { it.id }
            for (dn in msgs) {
                val row = dn.toRow()
                if (dn.id !in oldIds) {
                    var json = messageRow(dn, thread)
                    // Tag the peer's own new outgoing message with the tempId it queued.
                    val pending = pendingTempIds[threadId]
                    // A queued tempId is used only when the message's time is no more than 1000 ms
                    // before the oldest queued time: queued at 10000, a message at 9500 is tagged,
                    // one at 8900 is not and the entry stays queued.
                    if (dn.dir == MessageDirection.outgoing && pending != null && !pending.isEmpty()
                        && dn.timestamp >= pending.first().second - 1000L
                    ) {
                        // Entries are taken oldest first, one per new outgoing message.
                        val tempId = JsonPrimitive(pending.removeFirst().first)
                        json = JsonObject(json + Pair("tempId", tempId))
                    }
                    send(buildJsonObject {
                        put("e", "msg")
                        put("thread", threadId)
                        put("row", json)
                    }, false)
                } else if (lastById[dn.id] != row) {
                    send(buildJsonObject {
                        put("e", "msg")
                        put("thread", threadId)
                        put("row", messageRow(dn, thread))
                    }, false)
                }
            }
        }
        // The snapshot is stored after sending, so the next call diffs against what was just
        // pushed.
        threadRows[threadId] = rows
    }

    fun send(json: JsonObject, isFinal: Boolean) {
        // The trySend result is ignored; after close() the outbox is closed and the event is
        // dropped.
        outbox.trySend(SendCommand(json, isFinal))
    }

    /** Sends rows as "thread" events, starting a new one once 32568 encoded bytes would be exceeded. */
    fun sendThreadRows(threadId: String, rows: List<JsonObject>) {
        var chunk = ArrayList<JsonObject>()
        var size = 0
        for (row in rows) {
            val length = AppContext.json.encodeToString(JsonObject.serializer(), row).toByteArray(Charsets.UTF_8).size
            // Example with rows of 20000, 15000 and 10000 bytes: 20000+15000 exceeds 32568 so
            // [20000] goes alone, then [15000, 10000] totals 25000 and goes last. A single row
            // over the limit is sent in a chunk of its own.
            if (size + length > 32568 && chunk.isNotEmpty()) {
                send(threadChunk(threadId, chunk), false)
                chunk = ArrayList()
                size = 0
            }
            chunk.add(row)
            size += length
        }
        // Always sends the final chunk, so an empty rows list still sends one thread event with an
        // empty rows array.
        send(threadChunk(threadId, chunk), false)
    }

    /**
     * gone and left are written only when true, so receivers must treat a missing key as false.
     */
    fun threadJson(thread: ThreadInfo): JsonObject = buildJsonObject {
        put("id", thread.id)
        put("name", thread.name)
        val members = ArrayList<JsonObject>()
        for (cn in thread.members) {
            members.add(buildJsonObject {
                put("hash", cn.hash)
                put("name", cn.name)
                put("color", cn.color)
                if (cn.gone) put("gone", true)
            })
        }
        put("members", JsonArray(members))
        // Uses the thread's final stored message time, or its creation time when it has no
        // messages.
        put("lastTs", threadLatestTs(thread))
        if (thread.left) put("left", true)
        put("policy", thread.policy)
    }

    /** Most recent message time of a contact's thread, or when the contact was added. */
    fun latestTs(bm: MirrorContact): Long = store.messages(bm.hash).lastOrNull()?.timestamp ?: bm.addedAt

    fun threadLatestTs(thread: ThreadInfo): Long = store.messages(thread.id).lastOrNull()?.timestamp ?: thread.createdAt

    /** Unmuted contacts, most recent first. */
    fun unopenedThreads(): List<MirrorContact> =
        store.unopened().filterNot { store.isMuted(it.hash) }.sortedByDescending { latestTs(it) }

    /** Group threads not left, most recent first. */
    fun activeThreads(): List<ThreadInfo> =
        store.activeThreads().filterNot { it.left }.sortedByDescending { threadLatestTs(it) }

    /** Decrypts an envelope from the peer; null when it fails or is not a JSON object. */
    fun decodeEnvelope(peerSeq: Int, ct: ByteArray, ad: Long): JsonObject? = try {
        // Decrypts with p2b, the peer's sequence number, the pairing id and the ad value; any
        // exception from decryption or parsing yields null.
        val plain = LinkCrypto.decrypt(peerSeq, peer.pairId, ad, pairing.p2b, ct)
        val envelope = AppContext.json.decodeFromString(JsonElement.serializer(), plain.toString(Charsets.UTF_8))
        // Valid JSON that is not an object, such as an array, also yields null.
        envelope as? JsonObject
    }
    catch (e: Exception) { null }

    fun messageRow(dn: StoredMessage, thread: ThreadInfo?): JsonObject = buildJsonObject {
        val id = dn.id
        val dir = dn.dir
        val ts = dn.timestamp
        val kind = dn.type
        val receipts = dn.receipts
        // Burn messages send only id, direction, kind "burn", time and status; no text, media
        // fields, sender or receipts.
        if (dn.burn) {
            put("id", id); put("dir", dir.label); put("kind", "burn"); put("ts", ts); put("status", dn.status.name)
        } else {
            var status = dn.status
            put("id", id); put("dir", dir.label); put("kind", kind.name); put("ts", ts)
            // Member count minus one, floored at 0; used as the receipts total.
            val memberCount = thread?.members?.size?.minus(1)?.coerceAtLeast(0) ?: 0
            // Like memberCount but counting only members not marked gone; this is the number of
            // receipts needed before delivered or read is derived.
            val peerCount = thread?.let { t -> t.members.count { !it.gone }.minus(1).coerceAtLeast(0) } ?: 0
            val recMap = receipts ?: emptyMap()
            // Outgoing status is raised from the receipts, never lowered.
            if (thread != null && dir == MessageDirection.outgoing && status != ReceiptState.pending && status != ReceiptState.failed) {
                // Example: 4 members with one gone gives peerCount 2; receipts {x: read, y:
                // delivered} reach 2 but are not all read, so delivered; with fewer receipts the
                // derived status is sent.
                val derived = if (peerCount > 0 && recMap.size >= peerCount) {
                    if (recMap.values.all { it == "read" }) ReceiptState.read else ReceiptState.delivered
                } else {
                    ReceiptState.sent
                }
                // Compared by enum order, so the derived status replaces the stored one only when
                // it ranks at or above it.
                if (derived.ordinal >= status.ordinal) status = derived
            }
            put("status", status.name)
            // Only text and system messages carry a text field.
            if (kind == MessageType.text || kind == MessageType.system) put("text", dn.text)
            if (dn.viaWeb) put("via", "web")
            dn.width?.let { put("w", it) }; dn.height?.let { put("h", it) }
            if (kind == MessageType.image) {
                // Reports "sent" once sendThumbnails has marked the id, including images whose
                // thumbnail it skipped.
                put("th", if (id in thumbsSent) "sent" else "pending")
            }
            dn.fileName?.let { put("fileName", it) }; dn.fileBytes?.let { put("fileBytes", it) }; dn.mime?.let { put("mime", it) }
            dn.duration?.let { put("duration", it) }
            if (thread != null) {
                val sh = dn.senderHash
                if (dir == MessageDirection.incoming && sh != null) putJsonObject("sender") {
                    put("hash", sh)
                    val live = thread.members.firstOrNull { it.hash == sh }
                        ?: thread.left2.firstOrNull { it.hash == sh }
                    // Name lookup order: current member, then left2, then an unopened contact,
                    // then "anon-" plus the hash's first 8 characters; color is set only for a
                    // match in members or left2.
                    put("name", live?.name ?: store.unopened().firstOrNull { it.hash == sh }?.name ?: "anon-" + sh.take(8))
                    if (live != null) put("color", live.color)
                } else if (dir == MessageDirection.outgoing && kind != MessageType.system) putJsonObject("receipts") {
                    // delivered counts every receipt entry, read counts entries equal to "read",
                    // and total is memberCount.
                    put("delivered", recMap.size); put("read", recMap.values.count { it == "read" }); put("total", memberCount)
                }
            }
        }
    }

    /** Sends small JPEG thumbnails of recent images until the byte budget is used up. */
    fun sendThumbnails() {
        // Covers up to 40 contacts and 40 group threads, in the same newest-first order as the
        // thread lists.
        val contactIds = unopenedThreads().take(40).map { it.hash }
        val threadIds = activeThreads().take(40).map { it.id }
        // Looks at the last 20 of the 50 messages messagesOf returns per thread.
        for (tid in contactIds + threadIds) for (m in messagesOf(tid).takeLast(20)) {
            if (m.type != MessageType.image || m.burn || m.id in thumbsSent) continue
            // The budget is checked before each thumbnail but not against its size, so it can go
            // negative: 10000 left and a 20000-byte thumbnail leave -10000, and the next image
            // ends the pass.
            if (thumbBudget <= 0) return
            // Marked before loading, so an image whose thumbnail fails or is too large is not
            // tried again this session.
            thumbsSent += m.id
            val repo = store.repository as ChatRepository
            // Searches every attachment list for the message id.
            val attachment = repo.attachments.value.values.asSequence().flatten().firstOrNull { it.id == m.id }
            val jpeg = attachment?.let { repo.loadMedia(it) }
                ?.let { ImageDecoder.createSource(ByteBuffer.wrap(it)) }
                ?.let { ImageCompressor.compress(it, 256, 50) }
                ?.takeIf { it.data.size <= 24000 }?.data
            // Images with no attachment, no loaded data, or a thumbnail over 24000 bytes are
            // skipped without using budget.
            if (jpeg == null || jpeg.size > 24000) continue
            thumbBudget -= jpeg.size
            send(buildJsonObject {
                put("e", "thumb"); put("thread", tid); put("id", m.id)
                put("jpeg", Base64.getEncoder().encodeToString(jpeg))
            }, false)
        }
    }

    /** Publishes the event only while this session is the current one. */
    fun emit(rm: RelayEvent) { if (app.current === this) app.state.value = rm }

    suspend fun connect() {
        if (closed) return
        // The cast throws if the store's repository is not a ChatRepository.
        val dest = (store.repository as ChatRepository).core.settings.relay.url
        val valid = try {
            val u = URI(dest)
            u.host != null && u.scheme?.lowercase() in listOf("ws", "wss", "http", "https")
        }
        catch (e: URISyntaxException) { false }
        // An invalid URL reports RelayError and returns before any socket or job exists.
        if (!valid) { emit(RelayError("bad relay url", sasCode)); return }

        val proxySpec = (store.repository as ChatRepository).core.settings.relay.proxy
        val socket = SocketClient(dest, createHttpClient(proxySpec))
        this.socket = socket

        // Both jobs start before socket.connect(), so they are in place when the connection comes
        // up.
        connectJob = app.scope.launch(app.dispatcher) { relayWriter(this@RelaySession) }
        readJob = app.scope.launch(app.dispatcher) { relayReader(socket, this@RelaySession) }

        // A failed connect closes the session as relay_gone unless it was already closed.
        try { socket.connect() }
        catch (e: Exception) { if (!closed) close("relay_gone") }
    }

    /** Idempotent teardown: says bye when confirmed, stops watching threads, cancels jobs and reports the end. */
    fun close(reason: String) { if (closed) return; closed = true
        // Queued with isFinal true before outbox.close() below; after the close, send would drop
        // it.
        if (confirmedAt != null) send(buildJsonObject { put("e", "bye"); put("reason", reason) }, true)
        if (openThreads.isNotEmpty()) {
            // Copies then clears the set so each watch is stopped once and a later openThread
            // starts again.
            val ids = openThreads.toList(); openThreads.clear()
            for (id in ids) store.scope.launch { store.watchThread(id, false, null) }
        }
        readJob?.cancel(); readJob = null; writeJob?.cancel(); writeJob = null; pingJob?.cancel(); pingJob = null
        // socket and connectJob are captured before the launch so relayShutdown gets this
        // session's objects.
        outbox.close(); val sock = socket; val job = connectJob
        app.scope.launch(app.dispatcher) { relayShutdown(job, sock, this@RelaySession) }
        // An error already reported for this session is kept.
        if (app.current !== this || app.state.value !is RelayError) emit(RelayGone(reason, sasCode))
    }

    /**
     * Caps every thread at its 50 most recent stored messages.
     */
    fun messagesOf(threadId: String): List<StoredMessage> = store.messages(threadId).takeLast(50)

    companion object {
        /** The relay's HTTP client (the desktop link's and the chat link's): a 15 second timeout and the settings' SOCKS proxy. */
        @JvmStatic
        fun createHttpClient(proxySpec: String?): HttpClient {
            val builder = HttpClientBuilder()
            builder.timeout(Duration.ofSeconds(15L))
            // Failed connections are not retried by the client.
            builder.retryOnConnectionFailure = false
            // Optional SOCKS proxy given as "host:port".
            var socks: ProxyAddress? = null
            if (proxySpec != null) {
                val spec = proxySpec.trim()
                if (spec.isNotEmpty()) {
                    // Splits at the first colon, so "host:1080" gives port 1080, while "a:b:1080"
                    // fails to parse and no proxy is used.
                    val colon = spec.indexOf(':')
                    if (colon >= 0) {
                        val port = spec.substring(colon + 1).toIntOrNull()
                        if (port != null) {
                            // Ports 0 or above 65535 and an empty host leave the client without a
                            // proxy.
                            if (port in 1..65535) {
                                val host = spec.substring(0, colon)
                                if (host.isNotEmpty()) socks = ProxyAddress(host, port)
                            }
                        }
                    }
                }
            }
            if (socks != null) {
                // The address is left unresolved, so no DNS lookup is made here for the proxy
                // host.
                val proxy = Proxy(Proxy.Type.SOCKS, InetSocketAddress.createUnresolved(socks.host, socks.port))
                // The route cache is cleared only when the proxy differs from the builder's
                // current one.
                if (proxy != builder.proxy) builder.routeCache = null
                builder.proxy = proxy
            }
            return HttpClient(builder)
        }

        @JvmStatic
        fun sendError(session: RelaySession, tempId: String, code: String) {
            // Reports a failed peer command back under the tempId the peer supplied.
            session.send(buildJsonObject { put("e", "cmd_err"); put("tempId", tempId); put("code", code) }, false)
        }

        @JvmStatic
        fun StoredMessage.toRow() = ImRow(id, status, burn, receipts)

        @JvmStatic
        fun threadChunk(threadId: String, rows: List<JsonObject>): JsonObject = buildJsonObject {
            put("e", "thread")
            put("thread", threadId)
            put("rows", JsonArray(rows))
        }
    }

    /** The session keys of both directions and the short code. */
    class Pairing(val sas: String, val p2b: ByteArray, val b2p: ByteArray)
}
