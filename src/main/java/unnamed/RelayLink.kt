package unnamed

import java.nio.ByteBuffer
import java.util.Base64
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

/*
 * Linking a desktop over the chat server's pair relay. The desktop opens a pair (pair_open) and
 * shows "pyro-link:v1:PAIR:HOST:KEY"; the phone joins it (pair_join), sends its X25519 public key
 * in the clear ({"e":"key","key":base64url}) and both show the 6-digit code. Every later pair_msg
 * body is base64 of [type byte][counter long][AES-GCM ciphertext + tag] (AesGcmUtil's frame): the
 * desktop's are sealed with p2b, the phone's with b2p. The desktop confirms with {"e":"hello",
 * "name":...}; the phone answers with the thread list and mirrors the threads the desktop opens
 * ({"e":"open","thread":id}, {"e":"close","thread":id}); {"e":"bye"} ends the link.
 */

/** What the screens show of the desktop link. */
sealed class RelayEvent

/** Waiting for the desktop to confirm; both sides show sas. */
data class RelayPending(val sas: String) : RelayEvent()

/** The desktop confirmed the code. */
data class RelayLinked(val sas: String, val peerName: String?) : RelayEvent()

data class RelayError(val message: String, val sas: String) : RelayEvent()

data class RelayGone(val reason: String, val sas: String) : RelayEvent()

/** One event for the desktop; isFinal ends the writer after it. */
data class SendCommand(val json: JsonObject, val isFinal: Boolean)

/** What of a message was last pushed, to tell a changed row. */
data class ImRow(val id: String, val status: ReceiptState, val burn: Boolean, val receipts: Map<String, String>?)

/** A message's delivery state as the desktop sees it, in the order it advances. */
enum class ReceiptState { pending, sent, delivered, read, failed }

/** A stored message as the desktop is shown it. */
class StoredMessage(e: TimedEntry) {
    val id: String = e.id
    val dir: MessageDirection = e.direction
    val timestamp: Long = e.timestamp.toEpochMilli()
    val type: MessageKind = e.kind
    val status = ReceiptState.valueOf(e.status.name.lowercase())
    @Suppress("UNCHECKED_CAST")
    val receipts = e.receipts as Map<String, String>?
    val burn = e.burnAfter != null
    val text: String? = e.text
    val viaWeb = e.viaWeb
    val width: Int? = e.imageWidth
    val height: Int? = e.imageHeight
    val fileName: String? = e.fileName
    val fileBytes: Int? = e.fileBytes
    val mime: String? = e.fileMime
    val duration: Double? = e.voiceDuration
    val senderHash: String? = e.sender
}

/** A group thread: its members, and those who left (left2). */
class ThreadInfo(
    val id: String,
    val name: String,
    val members: List<MirrorMember>,
    val left: Boolean,
    val left2: List<MirrorMember>,
    val policy: String?,
    val createdAt: Long,
)

/** The unlocked vault's threads, messages and attachments, and the chat server the link uses. */
class ChatRepository(@JvmField val backend: RealBackend, @JvmField val store: EncryptedAttachmentStore) {
    class Relay(val url: String, val proxy: String?)
    class Endpoints(val relay: Relay)
    class Core(val settings: Endpoints)
    inner class Attachments {
        /** Per thread, its messages that carry an attachment. */
        val value: Map<String, List<TimedEntry>>
            get() = messageMap().mapValues { (_, list) -> list.filter { it.attachmentId != null } }
    }

    val core: Core
        get() = backend.settingsState.value.let { Core(Endpoints(Relay(it.relayURL ?: "", it.socksProxy))) }

    val attachments = Attachments()

    @Suppress("UNCHECKED_CAST")
    fun messageMap(): Map<String, List<TimedEntry>> = (store.state.messages ?: emptyMap<String, List<TimedEntry>>()) as Map<String, List<TimedEntry>>

    fun loadMedia(entry: TimedEntry): ByteArray? = entry.attachmentId?.let { store.readAttachment(it) }
}

/** The link's view of the chat account: threads, messages, mutes; watched threads are kept mirrored. */
class ServerInfo(@JvmField val repository: Any, @JvmField val scope: CoroutineScope) {
    private val watchers = HashMap<String, Job>()

    private val repo get() = repository as ChatRepository

    private fun objects(list: List<*>?): List<JsonObject> = list.orEmpty().filterIsInstance<JsonObject>()

    private fun JsonObject.str(vararg keys: String): String? =
        keys.firstNotNullOfOrNull { (this[it] as? JsonPrimitive)?.contentOrNull }

    private fun JsonObject.flag(key: String) = (this[key] as? JsonPrimitive)?.booleanOrNull == true

    private fun JsonObject.time(key: String) = (this[key] as? JsonPrimitive)?.longOrNull ?: 0L

    /** Contacts, and any other peer with messages that is not a group. */
    fun unopened(): List<MirrorContact> {
        val contacts = objects(repo.store.state.contacts).mapNotNull { c ->
            c.str("hash", "id")?.let { MirrorContact(c.time("addedAt"), it, c.str("name") ?: it, c.flag("verified")) }
        }
        val known = contacts.map { it.hash }.toSet() + activeThreads().map { it.id }
        return contacts + repo.messageMap().keys.filter { it !in known }.map { MirrorContact(0L, it, it, false) }
    }

    fun activeThreads(): List<ThreadInfo> = objects(repo.store.state.groups).mapNotNull { g ->
        val id = g.str("id") ?: return@mapNotNull null
        fun members(key: String) = (g[key] as? JsonArray).orEmpty().filterIsInstance<JsonObject>().map { m ->
            val hash = m.str("hash", "id") ?: ""
            MirrorMember(hash, m.str("name") ?: hash, m.str("color") ?: "#888888", m.flag("gone"), m.time("joinedAt"))
        }
        ThreadInfo(id, g.str("name") ?: id, members("members"), g.flag("left"), members("leftMembers"), g.str("policy"), g.time("createdAt"))
    }

    fun isMuted(threadId: String): Boolean =
        objects(repo.store.state.contacts).any { it.str("hash", "id") == threadId && it.flag("muted") }

    /** Whether the vault this reads is still the unlocked session's. */
    fun isConnected(): Boolean = (repo.backend.session?.store === repo.store)

    fun messages(threadId: String): List<StoredMessage> = repo.messageMap()[threadId].orEmpty().map { StoredMessage(it) }

    /** While watched, changes of the thread are pushed to the linked desktop. */
    suspend fun watchThread(threadId: String, watching: Boolean, peerName: String?) {
        synchronized(watchers) {
            watchers.remove(threadId)?.cancel()
            if (!watching) return
            val link = repo.backend.logger
            watchers[threadId] = scope.launch {
                while (isActive) {
                    delay(500L)
                    val session = link.current ?: continue
                    if (threadId !in session.openThreads) continue
                    // Nothing is mirrored while the app is locked.
                    if (!isConnected()) continue
                    withContext<Unit>(link.dispatcher) { session.syncThread(threadId, activeThreads().firstOrNull { it.id == threadId }) }
                }
            }
        }
    }
}

/** The desktop link: the current session and what the screens show of it. */
class AppContext(@JvmField val scope: CoroutineScope) {
    /** One thread at a time, so a session's state is touched by one coroutine at once. */
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(1)

    @Volatile
    @JvmField
    var current: RelaySession? = null

    @JvmField
    val state = MutableStateFlow<RelayEvent?>(null)

    /** Links the desktop of a scanned code; a new link replaces the current one. */
    fun pair(link: MirrorLink, server: ServerInfo): RelaySession {
        current?.close("replaced")
        val session = RelaySession(this, link, server)
        current = session
        state.value = RelayPending(session.sasCode)
        scope.launch(dispatcher) { session.connect() }
        return session
    }

    /** "unlink" ends the current link. */
    fun log(event: String) {
        if (event == "unlink") current?.close("unlinked")
    }

    companion object {
        @JvmField
        val json = Json { ignoreUnknownKeys = true }
    }
}

private fun relaySend(socket: SocketClient, message: OutgoingMessage) {
    socket.webSocket.get()?.send(ChatFormat.encode(message))
}

/** Seals the session's events and sends them to the desktop, in order. */
suspend fun relayWriter(s: RelaySession) {
    var counter = 0L
    for (cmd in s.outbox) {
        val socket = s.socket ?: break
        val plain = AppContext.json.encodeToString(JsonObject.serializer(), cmd.json).toByteArray(kotlin.text.Charsets.UTF_8)
        val frame = AesGcmUtil.encrypt(s.pairing.b2p, s.peer.pairId, 1, ++counter, plain, ByteArray(0))
        relaySend(socket, PairMessage(s.peer.pairId, Base64.getEncoder().encodeToString(frame)))
        if (cmd.isFinal) break
    }
}

/** Joins the pair, sends the key, and handles what the desktop sends until the socket ends. */
suspend fun relayReader(socket: SocketClient, s: RelaySession) {
    val pair = s.peer.pairId
    var peerCounter = 0L
    for (event in socket.events) {
        s.lastSeenMs = System.currentTimeMillis()
        if (event is ConnectedEvent) relaySend(socket, PairJoin(pair))
        if (event is DisconnectedEvent) { if (!s.closed) s.close("relay_gone"); return }
        val m = (event as? EventWrapper)?.holder ?: continue
        if (m is PairOpened && m.pair == pair) {
            s.emit(RelayPending(s.sasCode))
            val key = Base64.getUrlEncoder().withoutPadding().encodeToString(s.localKey)
            relaySend(socket, PairMessage(pair, buildJsonObject { put("e", "key"); put("key", key) }.toString()))
        } else if (m is PairClosed && m.pair == pair) {
            if (!s.closed) s.close(m.reason ?: "closed")
            return
        } else if (m is PairMsgNotice && m.pair == pair) {
            val frame = try { Base64.getDecoder().decode(m.body) } catch (e: IllegalArgumentException) { continue }
            if (frame.size < 9) continue
            val counter = ByteBuffer.wrap(frame, 1, 8).long
            // A replayed or reordered envelope is dropped.
            if (counter <= peerCounter) continue
            val json = s.decodeEnvelope(frame[0].toInt(), frame.copyOfRange(9, frame.size), counter) ?: continue
            peerCounter = counter
            relayCommand(s, json)
            if (s.closed) return
        }
    }
}

private fun relayCommand(s: RelaySession, json: JsonObject) {
    fun field(key: String) = (json[key] as? JsonPrimitive)?.contentOrNull
    val e = field("e")
    if (s.confirmedAt == null) {
        if (e != "hello") return
        s.confirmedAt = System.currentTimeMillis()
        s.peerName = field("name")
        s.emit(RelayLinked(s.sasCode, s.peerName))
        s.send(buildJsonObject {
            put("e", "threads")
            put("contacts", JsonArray(s.unopenedThreads().map { c ->
                buildJsonObject { put("hash", c.hash); put("name", c.name); put("verified", c.verified); put("lastTs", s.latestTs(c)) }
            }))
            put("groups", JsonArray(s.activeThreads().map { s.threadJson(it) }))
        }, false)
        s.snapshotSent = true
        s.sendThumbnails()
        return
    }
    val thread = field("thread")
    when {
        e == "open" && thread != null -> {
            s.openThread(thread)
            if (thread !in s.openThreads) { RelaySession.sendError(s, field("tempId") ?: thread, "not_open"); return }
            val info = s.store.activeThreads().firstOrNull { it.id == thread }
            val msgs = s.messagesOf(thread)
            s.sendThreadRows(thread, msgs.map { s.messageRow(it, info) })
            s.threadRows[thread] = with(RelaySession.Companion) { msgs.map { it.toRow() } }
        }
        e == "close" && thread != null -> {
            s.threadRows.remove(thread)
            if (s.openThreads.remove(thread)) s.store.scope.launch { s.store.watchThread(thread, false, null) }
        }
        e == "bye" -> s.close("peer_bye")
        else -> field("tempId")?.let { RelaySession.sendError(s, it, "unknown_command") }
    }
}

/** Lets the writer finish (the bye), then leaves the pair and closes the socket. */
suspend fun relayShutdown(writer: Job?, socket: SocketClient?, s: RelaySession) {
    withTimeoutOrNull(2_000L) { writer?.join() }
    writer?.cancel()
    if (socket == null) return
    relaySend(socket, PairClose.INSTANCE)
    socket.closing.set(true)
    socket.webSocket.get()?.close(1000, null)
}
