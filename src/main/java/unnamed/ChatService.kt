package unnamed

import org.bouncycastle.crypto.generators.MLKEMKeyPairGenerator
import org.bouncycastle.crypto.params.MLKEMKeyGenerationParameters
import org.bouncycastle.crypto.params.MLKEMParameters
import org.bouncycastle.crypto.params.MLKEMPublicKeyParameters
import org.bouncycastle.math.ec.rfc7748.X25519
import org.bouncycastle.math.ec.rfc8032.Ed25519
import org.whispersystems.curve25519.Curve25519
import java.time.Instant
import java.util.Base64
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import unnamed.deleteForBoth as deleteMessageForBoth

/**
 * The chat service of one signed-in account: its connection to the chat server (a RelayConnection
 * that reads the server URL from [configProvider] on every connect), the messages of each channel
 * (a peer's account id) and their delivery status.
 *
 * A text sent to a peer goes into the peer's channel as PENDING; the server's sent {id} makes it
 * SENT and the peer's receipt {id, from} (sent by the server once the peer acks) DELIVERED. A
 * received message goes into the sender's channel and is acked. Read receipts, typing, delete for
 * both and the start of a disappearing message's timer travel as control messages (send kind
 * "control", body {"type": "control", "action": ...}), as ControlSyncCoroutine and DeleteForBoth
 * build them. A text's body is {"text": ..., "burnAfter": seconds or absent}. Bodies go as plain
 * JSON: sealing them for the peer (libsignal sessions) is not in the build yet.
 */
class ChatService @JvmOverloads constructor(
    @JvmField val account: String,
    private val configProvider: ConfigProvider,
    @JvmField val scope: CoroutineScope,
    private val settingsSource: () -> AppSettings = { AppSettings() },
    /** The unlocked vault the messages are kept in, or null to keep them in memory only. */
    @JvmField val store: EncryptedAttachmentStore? = null,
) : ChatState() {
    /** The clock messages are stamped with; its state is the connection's (RelayFlowCollector's clock.state). */
    inner class Clock {
        fun now(): Instant = Instant.now()

        fun get(): Instant = now()

        val state: kotlinx.coroutines.flow.StateFlow<ConnectionState> get() = relayClient.connectionState
    }

    /** A channel's timer, dropped 48 hours after it ran out. */
    class ExpiringChannel(@JvmField val expiresAt: Instant)

    /** A notice from the server, shown until its timestamp (the first commit's notices are DatedRecords). */
    open class Notice(@JvmField val id: String, @JvmField val text: String, @JvmField val timestamp: Instant)

    @JvmField
    val clock = Clock()

    /** The settings now in force (retention, read receipts, typing). */
    fun settingsValues(): AppSettings = settingsSource()

    /** Typing peers, with when each last said so; dropped after 6 s. */
    @JvmField
    val typingState = CacheMapHolder<Map<String, Instant>>(emptyMap())

    /** Read receipts just received: channel -> message id -> when; dropped after 6 s. */
    @JvmField
    val readReceipts = CacheMapHolder<Map<String, Map<String, Instant>>>(emptyMap())

    @JvmField
    val expiringChannels = HashMap<String, ExpiringChannel>()

    /** recordList under the name the home screen and BackendSyncRoutine read. */
    val notices get() = recordList

    /** recordList (the notices, DatedRecords) under the name RelayFlowCollector kind 2 reads. */
    val datedRecords get() = recordList

    /** Media held in memory by attachment id. */
    @JvmField
    val mediaCache = SequenceTracker()

    /** A voice note's or attachment's bytes, or null when they are not here. */
    fun fileBytes(message: TimedEntry): ByteArray? =
        message.voiceData?.bytes ?: message.attachmentId?.let { id -> synchronized(mediaCache) { mediaCache[id] } }

    /** Sends awaiting the server's sent {id} (true) or error (false). */
    @JvmField
    val pendingReplies = HashMap<String, CompletableDeferred<Boolean>>()

    /** Group receipts waiting for a member, and the outbox sends awaiting the server (ControlSyncCoroutine). */
    @JvmField
    val retryQueue = ArrayList<PendingItem>()
    @JvmField
    val pendingTokens = HashMap<String, DeliveryInfo>()
    /** The DelayedUpdate that resends the requeued outbox controls. */
    var pollJob: kotlinx.coroutines.Job? = null

    /** Messages by channel, oldest first; read from the vault and written back on each change. */
    init {
        messagesByChannel = CacheMapHolder<Map<String, List<TimedEntry>>>(
            @Suppress("UNCHECKED_CAST") (store?.state?.messages as Map<String, List<TimedEntry>>?) ?: emptyMap()
        )
    }

    private var persistJob: kotlinx.coroutines.Job? = null

    /** Writes messagesByChannel back to the vault on each change, until disconnect. */
    private fun persist() {
        if (store != null && persistJob?.isActive != true) {
            persistJob = scope.launch {
                messagesByChannel.collect { messages ->
                    if (store.state.messages != messages) {
                        store.applyState(StartupMode.PROMPT) { blob ->
                            Blob.copy(blob as Blob, null, null, null, 0, null, null, null, null, null, null, 0, null, messages as Map<*, *>, null, null, null, null, null, null, null, null, 4194303 and 4096.inv())
                        }
                    }
                }
            }
        }
    }

    init {
        persist()
        loadGroups()
        // The direct threads kept in the vault are on the thread list again.
        messagesByChannel.value.keys.forEach { addThread(it) }
    }

    // The flows RelayFlowCollector (VaultOperation mode 6) forwards to EventDispatcher, under its names.
    /** channels (kind 11): the home list's peers. */
    val userState get() = channels

    /** messagesByChannel (kind 12). */
    val incomingEvents get() = messagesByChannel

    /** typingState (kind 13): the peers typing. */
    val settingsState get() = typingState

    /**
     * unreadCounts (kind 8): for each group, the members who read this account's latest message in
     * it (its receipts marked "read"); EventDispatcher case 11 keeps their ids for the seen line.
     */
    val unreadCounts = messagesByChannel.map { messages ->
        messages.filterKeys { findGroup(it) != null }.mapValues { (_, list) ->
            list.lastOrNull { it.direction == MessageDirection.OUTGOING }?.receipts.orEmpty().filterValues { it == "read" }
        }
    }

    /** threadsState (kind 7): the groups, the home list's channels. */
    val selectedChannel get() = threadsState

    // The kinds the chat service has no data for (nothing in the build receives them): their flows
    // end at once and the backend's sinks keep their first values. Kinds 0, 3 and 4 under the
    // names ViewModelCoroutine2 copies at install, matched by type and by the order it copies in.
    val stage = kotlinx.coroutines.flow.emptyFlow<Set<String>>()
    val failureCounts = kotlinx.coroutines.flow.emptyFlow<Int>()
    val lastUnlock = kotlinx.coroutines.flow.emptyFlow<DetailSource?>()
    val presenceState = kotlinx.coroutines.flow.emptyFlow<Map<String, Double>>()
    val reactionsState = kotlinx.coroutines.flow.emptyFlow<Map<String, EntryValue>>()
    val membersState = kotlinx.coroutines.flow.emptyFlow<Map<String, Any>>()
    val pinnedMessages = kotlinx.coroutines.flow.emptyFlow<Map<String, List<Member>>>()

    /** Puts a direct thread (no group) on the thread list once, verified as the vault's contact for the peer says. */
    private fun addThread(id: String, name: String = id) {
        channels.update { list -> if (findGroup(id) != null || list.any { it.id == id }) list else list + MessageRecord(id, name, clock.now(), verifiedInVault(id), null) }
    }

    /** messagesByChannel under the name BackendSyncRoutine reads. */
    val messages get() = messagesByChannel

    /** The last error the server reported, such as "unknown_user" or "decrypt_failed". */
    @JvmField
    val errorFlow = CacheMapHolder<String?>(null)

    /** The reply awaited by connect (connected, or error; null once the connection is lost). */
    @JvmField
    var authJob: CompletableDeferred<LazyHolder?>? = null

    /** The reply awaited by registration (registered, or error; null once the connection is lost). */
    @JvmField
    var disconnectJob: CompletableDeferred<LazyHolder?>? = null

    /** Counts connect calls, so only the latest one sets the state. */
    @Volatile
    private var connectAttempt = 0

    /**
     * This account's identity public key, made when it registers and kept in the vault (Blob's
     * identityKeyPair, libsignal's IdentityKeyPair form: field 1 the public key, field 2 the private).
     */
    @JvmField
    var identityKey: ByteArray? = store?.state?.identityKeyPair?.bytes?.takeIf { it.size >= 35 }?.copyOfRange(2, 35)

    /** Expires disappearing messages and prunes old state once a second while connected. */
    private val routines = BackendSyncRoutine(this, scope)

    @JvmField
    internal val relayClient: RelayConnection =
        RelayConnection(scope, configProvider, { event -> handleEvent(event) }, ReconnectDelayCoroutine {
            try {
                connect()
            } catch (e: ChatException) {
                // The refusal is in errorFlow; connect has stopped the retries.
            }
        })

    init {
        // The peers' keys kept in the vault are known again, and kept there as they change.
        @Suppress("UNCHECKED_CAST")
        (store?.state?.knownIdentities as Map<String, ByteArrayHolder>?)?.forEach { (peer, key) -> relayClient.store.peerKeys[peer] = key.bytes }
        relayClient.store.vault = store
    }

    /** The connection state as the screens map it. */
    val connectionState get() = relayClient.connectionState

    /**
     * Connects to the chat server and identifies as the account; an account the server does not
     * know is registered first. Returns once the server answers connected (ONLINE), or once the
     * connection failed or went unanswered (OFFLINE; a lost connection is retried with backoff).
     * A refusal throws ChatException with the server's reason and ends the retries.
     */
    suspend fun connect() {
        val attempt = ++connectAttempt
        if (backgroundJob?.isActive != true) backgroundJob = scope.launch { routines.runCacheCleanup() }
        persist()
        relayClient.reconnecting = true
        relayClient.connectionState.value = ConnectionState.CONNECTING
        relayClient.connect()
        relayClient.connectionState.value = ConnectionState.AUTHENTICATING
        var reply = request(Connect(account), true) ?: return offline(attempt)
        if (reply is DeregisteredState) {
            val registered = request(registration(), false) ?: return offline(attempt)
            if (registered !is Registered) fail((registered as? FailedNotice)?.reason ?: "register_failed")
            reply = request(Connect(account), true) ?: return offline(attempt)
        }
        if (reply !is ConnectedNotice) fail((reply as? FailedNotice)?.reason ?: "connect_failed")
        if (attempt == connectAttempt) relayClient.connectionState.value = ConnectionState.ONLINE
        scope.launch(block = ControlSyncCoroutine(0.0, this))
    }

    /** Closes the connection (ViewModelCoroutine kind 0) and stops the sweep; no reconnect follows. */
    fun disconnect() {
        backgroundJob?.cancel()
        persistJob?.cancel()
        ViewModelCoroutine(this, null, 0).invokeSuspend(Unit)
    }

    /**
     * VaultOperation kind 10's close before the vault closes: the teardown (ViewModelCoroutine kind
     * 3), which ends the connection, fails the sends still pending and writes the vault.
     */
    fun close() {
        persistJob?.cancel()
        ViewModelCoroutine(this, null, 3).invokeSuspend(Unit)
    }

    /** The home screen's Reconnect: while retrying, an offline link connects now and an online one is pinged (ViewModelCoroutine kind 2). */
    fun reconnect() {
        ViewModelCoroutine(this, null, 2).invokeSuspend(Unit)
    }

    private fun offline(attempt: Int) {
        if (attempt == connectAttempt) relayClient.connectionState.value = ConnectionState.OFFLINE
    }

    private fun fail(reason: String): Nothing {
        relayClient.reconnecting = false
        relayClient.disconnect()
        errorFlow.value = reason
        throw ChatException(reason)
    }

    /**
     * Sends message and waits (15 s at most) for the reply handed to authJob or disconnectJob;
     * null when it could not be sent or went unanswered.
     */
    private suspend fun request(message: OutgoingMessage, auth: Boolean): LazyHolder? {
        val reply = CompletableDeferred<LazyHolder?>()
        if (auth) authJob = reply else disconnectJob = reply
        return try {
            relayClient.sendMessage(message)
            withTimeout(15_000L) { reply.await() }
        } catch (e: IllegalStateException) {
            null
        } catch (e: TimeoutCancellationException) {
            null
        }
    }

    /**
     * This account's key bundle: Curve25519 identity and signed pre-key (libsignal's 0x05-prefixed
     * form), an ML-KEM-1024 pre-key (0x08-prefixed), each pre-key signed with the identity key
     * (XEdDSA, verifiable with the identity's public key). Made with BouncyCastle and curve25519-java's
     * Java provider, so registering needs no native library.
     */
    private fun registration(): Register {
        val random = java.security.SecureRandom()
        val identityPrivate = ByteArray(32).also { X25519.generatePrivateKey(random, it) }
        val identityPublic = curveKey(identityPrivate)
        identityKey = identityPublic
        val registrationId = random.nextInt(16380) + 1
        val pair = ByteArrayHolder(byteArrayOf(10, 33) + identityPublic + byteArrayOf(18, 32) + identityPrivate)
        store?.applyState(StartupMode.PROMPT) { blob ->
            Blob.copy(blob as Blob, null, null, pair, registrationId, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, null, 4194303 and 12.inv())
        }
        val signed = curveKey(ByteArray(32).also { X25519.generatePrivateKey(random, it) })
        val kem = MLKEMKeyPairGenerator().apply { init(MLKEMKeyGenerationParameters(random, MLKEMParameters.ml_kem_1024)) }
            .generateKeyPair().public as MLKEMPublicKeyParameters
        val kyber = byteArrayOf(8) + kem.encoded
        // The recovery key is the Ed25519 public key of 32 random bytes (the recovery password).
        val recoveryPassword = ByteArray(32).also { random.nextBytes(it) }
        val recoveryKey = ByteArray(32)
        Ed25519.generatePublicKey(recoveryPassword, 0, recoveryKey, 0)
        return Register(
            account, registrationId, b64(identityPublic),
            PreKeyJson(1, b64(signed), b64(sign(identityPrivate, signed))),
            PreKeyJson(1, b64(kyber), b64(sign(identityPrivate, kyber))),
            ArrayList<PreKeyJson>(), b64(recoveryKey),
        )
    }

    private fun curveKey(privateKey: ByteArray): ByteArray =
        byteArrayOf(5) + ByteArray(32).also { X25519.generatePublicKey(privateKey, 0, it, 0) }

    private fun sign(privateKey: ByteArray, message: ByteArray): ByteArray =
        Curve25519.getInstance(Curve25519.JAVA).calculateSignature(privateKey, message)

    private fun b64(bytes: ByteArray) = Base64.getEncoder().encodeToString(bytes)

    /**
     * Sends a text to peer: it goes into the peer's channel as PENDING and to the server; a send
     * that cannot go out marks it FAILED. With burnAfter (seconds) it disappears that long after
     * it was sent here, and that long after it is read at the peer. Returns the message id.
     */
    @JvmOverloads
    fun sendText(peer: String, text: String, burnAfter: Double? = null): String {
        val id = newId()
        val now = clock.now()
        val entry = TimedEntry(
            id, MessageDirection.OUTGOING, MessageKind.TEXT, text, now, DeliveryStatus.PENDING,
            burnAfter, if (burnAfter != null) now else null, null, null, null, null, null, null, null, null, false, null, null, null,
        )
        appendMessage(entry, peer)
        transmit(id, peer, text, burnAfter)
        return id
    }

    /** Sends a text's body ({"text", "burnAfter"}) under its id as deliver does. */
    private fun transmit(id: String, peer: String, text: String, burnAfter: Double?) = deliver(id, peer, "text", buildJsonObject {
        put("text", text)
        if (burnAfter != null) put("burnAfter", burnAfter)
    })

    /**
     * Sends a body to peer under its id; a group's goes to each other member under the same id, its
     * body naming the group. One that cannot go out is marked FAILED.
     */
    private fun deliver(id: String, peer: String, kind: String, body: JsonObject) {
        val group = findGroup(peer)
        val sent = if (group == null) body else JsonObject(body + ("group" to buildJsonObject { put("id", group.id); put("epoch", group.epoch) }))
        try {
            for (to in if (group != null) memberIds(group) else listOf(peer)) relayClient.sendMessage(SendMessage(id, to as String, 172800, kind, sent.toString()))
        } catch (e: IllegalStateException) {
            updateStatus(id, DeliveryStatus.FAILED)
        }
    }

    /** Sends a stored outgoing text of channel again under its id (MessageAction's retry): PENDING, then as a new send. */
    fun resend(channel: String, id: String) {
        val entry = messagesByChannel.value[channel]?.firstOrNull { it.id == id && it.direction == MessageDirection.OUTGOING } ?: return
        val pending = TimedEntry.`copy$default`(entry, DeliveryStatus.PENDING, null, null, null, null, null, 32.inv() and 0xFFFFF)
        messagesByChannel.update { m -> m + (channel to m[channel].orEmpty().map { if (it.id == id) pending else it }) }
        transmit(id, channel, entry.text, entry.burnAfter)
    }

    /** Runs a task of this service (MessageAction, ServiceTask) in its scope. */
    fun execute(task: suspend (CoroutineScope) -> Unit) = scope.launch { task(this) }

    /** Runs a file send (AsyncActionJob's FileSendJob); its result is the message id. */
    suspend fun sendFile(send: suspend () -> Any?): Any? = send()

    /** messagesByChannel under the name MessageDeliveryJob reads. */
    val messagesByChat get() = messagesByChannel

    private fun newId() = UUID.randomUUID().toString().lowercase(Locale.ROOT)

    /**
     * Sends an image, file or voice note to peer as sendText does a text (send kind "media"): the
     * body carries the bytes (base64), the name, type and a voice note's length; the bytes stay in
     * mediaCache under the message id. It takes the chat's timer (nextPosition). Returns the message id.
     */
    @JvmOverloads
    fun sendMedia(peer: String, kind: MessageKind, bytes: ByteArray, fileName: String?, mime: String?, seconds: Double? = null): String {
        val id = newId()
        val burnAfter = nextPosition(peer)
        synchronized(mediaCache) { mediaCache[id] = bytes }
        appendMessage(mediaEntry(id, MessageDirection.OUTGOING, kind, bytes, fileName, mime, seconds, clock.now(), DeliveryStatus.PENDING, burnAfter), peer)
        transmitMedia(id, peer, kind.name, bytes, fileName, mime, seconds, burnAfter)
        return id
    }

    /** Sends a media message's body under its id (send kind "media"), to a group's members as deliver does. */
    private fun transmitMedia(id: String, peer: String, kind: String, bytes: ByteArray, fileName: String?, mime: String?, seconds: Double?, burnAfter: Double?) {
        val body = buildJsonObject {
            put("media", kind.lowercase(Locale.ROOT))
            put("data", b64(bytes))
            fileName?.let { put("name", it) }
            mime?.let { put("mime", it) }
            seconds?.let { put("seconds", it) }
            burnAfter?.let { put("burnAfter", it) }
        }
        deliver(id, peer, "media", body)
    }

    /** ImageStoreJob's direct send while linked: the image is kept and added PENDING under a new id, then uploaded. */
    fun sendMedia(chatId: String, type: MessageKind, data: ByteArray, text: String, mimeType: String, width: Int, height: Int): String {
        val id = newId()
        storeFile(id, data)
        addMessage(ChatMessage(id, MessageDirection.OUTGOING, type, text, clock.now(), DeliveryStatus.PENDING, nextPosition(chatId), null, id, null, mimeType, data.size, width, height, false, null, null), chatId)
        uploadMedia(id, data, MediaKind.valueOf(type.name), mimeType, width, height, chatId)
        return id
    }

    /** The connection ImageStoreJob sends on directly: the link to the chat server while it is up, else null. */
    internal fun getConnection(@Suppress("UNUSED_PARAMETER") chatId: String): RelayConnection? =
        relayClient.takeIf { it.connectionState.value == ConnectionState.ONLINE }

    /** Keeps a file's bytes under its id (in memory, as mediaCache keeps all media); true once kept. */
    fun storeFile(fileId: String, data: ByteArray): Boolean {
        synchronized(mediaCache) { mediaCache[fileId] = data }
        return true
    }

    /**
     * Each chat's own disappearing-message timer in seconds, as set in the chat (0: off); RealBackend
     * hands in its holder (chatTimers), which outlives a lock.
     */
    @JvmField
    var chatTimers = CacheMapHolder<Map<String, Long>>(emptyMap())

    /**
     * The timer (seconds) of a new message in the chat, text or media: the chat's own timer, else a
     * group's burn default (its ttl), else the settings' default; null when off.
     */
    fun nextPosition(chatId: String): Double? =
        (chatTimers.value[chatId]?.toDouble() ?: findGroup(chatId)?.ttl ?: settingsValues().defaultBurnSeconds?.toDouble())?.takeIf { it > 0 }

    /** ImageStoreJob's name for appendMessage. */
    fun addMessage(message: TimedEntry, chatId: String) = appendMessage(message, chatId)

    /** Marks traffic on the link (TX: sending, RX: a new notice); no screen in the build shows it. */
    fun markActivity(@Suppress("UNUSED_PARAMETER") indicator: ActivityIndicator) = Unit

    /** Sends a kept message's media to the chat under its id, with the message's timer; FAILED when it cannot go out. */
    fun uploadMedia(messageId: String, data: ByteArray, kind: MediaKind, mimeType: String, @Suppress("UNUSED_PARAMETER") width: Int, @Suppress("UNUSED_PARAMETER") height: Int, chatId: String) =
        transmitMedia(messageId, chatId, kind.name, data, null, mimeType, null, messagesByChannel.value[chatId]?.firstOrNull { it.id == messageId }?.burnAfter)

    /** An attachment's message: an image's size is read from its bytes; a voice note keeps its bytes with it. */
    private fun mediaEntry(
        id: String, direction: MessageDirection, kind: MessageKind, bytes: ByteArray, fileName: String?, mime: String?,
        seconds: Double?, at: Instant, status: DeliveryStatus, burnAfter: Double? = null,
    ): TimedEntry {
        val bounds = android.graphics.BitmapFactory.Options().apply { inJustDecodeBounds = true }
        if (kind == MessageKind.IMAGE) android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        val width = bounds.outWidth.takeIf { kind == MessageKind.IMAGE && it > 0 }
        val height = bounds.outHeight.takeIf { kind == MessageKind.IMAGE && it > 0 }
        return TimedEntry(
            id, direction, kind, fileName ?: "", at, status, burnAfter, null, if (kind == MessageKind.VOICE) ByteArrayHolder(bytes) else null,
            seconds, id, fileName, mime, bytes.size, width, height, false, null, null, null,
        )
    }

    /** Sends a control message to peer; false when it could not go out. */
    private fun sendControl(peer: String, control: JsonObject, id: String = newId()): Boolean = try {
        relayClient.sendMessage(SendMessage(id, peer, 86400, "control", control.toString()))
        true
    } catch (e: IllegalStateException) {
        false
    }

    private fun control(action: String, build: kotlinx.serialization.json.JsonObjectBuilder.() -> Unit = {}) = buildJsonObject {
        put("type", "control")
        put("action", action)
        build()
    }

    /** Tells the chat (a peer, or a group's members) that this account is typing, as ChatActionSuspend kind 5 does. */
    fun sendTyping(peer: String) {
        ChatActionSuspend(this, peer, null, 5).invokeSuspend(Unit)
    }

    /**
     * Marks the peer's channel read: the timers of its disappearing messages start now (the
     * sender is told with burn_start), and the sender gets a read receipt for the unread ones
     * once read receipts are switched on.
     */
    /** An incoming message not read yet (its row marks it read). */
    fun isUnread(e: TimedEntry): Boolean = e.direction == MessageDirection.INCOMING && e.status != DeliveryStatus.READ

    fun markRead(peer: String) {
        // A group's messages are read one by one through GroupCommandTask kind 2: each sender gets a group receipt.
        if (findGroup(peer) != null) {
            messagesByChannel.value[peer].orEmpty().filter { isUnread(it) }.forEach { GroupCommandTask(this, it.id, peer, null, 2).invokeSuspend(Unit) }
            return
        }
        val now = clock.now()
        val unread = ArrayList<String>()
        val burning = ArrayList<String>()
        while (true) {
            val current = messagesByChannel.value
            val list = current[peer] ?: return
            unread.clear()
            burning.clear()
            val next = list.map { e ->
                if (e.direction != MessageDirection.INCOMING || e.status == DeliveryStatus.READ) return@map e
                unread.add(e.id)
                val start = if (e.burnAfter != null && e.burnStartedAt == null) now.also { burning.add(e.id) } else e.burnStartedAt
                TimedEntry.`copy$default`(e, DeliveryStatus.READ, start, null, null, null, null, (32 or 128).inv() and 0xFFFFF)
            }
            if (unread.isEmpty() || messagesByChannel.compareAndSet(current, current + (peer to next))) break
        }
        if (burning.isNotEmpty() && !sendControl(peer, control("burn_start") { ids(burning) })) queueControl(ReceiptKind.BURN_START, peer, burning)
        if (unread.isNotEmpty() && settingsValues().sendReadReceipts == true) {
            if (!sendControl(peer, control("receipt") { put("status", "read"); ids(unread) })) queueControl(ReceiptKind.READ, peer, unread)
        }
    }

    private fun kotlinx.serialization.json.JsonObjectBuilder.ids(ids: List<String>, key: String = "ids") {
        putJsonArray(key) { ids.forEach { add(JsonPrimitive(it)) } }
    }

    /** Deletes an outgoing message for both sides (DeleteForBoth); false, with errorFlow set, when it could not. */
    suspend fun deleteForBoth(chatId: String, messageId: String): Boolean = deleteMessageForBoth(chatId, messageId)

    /** Removes the message with this id from channel. */
    fun removeMessage(messageId: String, channel: String) {
        while (true) {
            val current = messagesByChannel.value
            val list = current[channel] ?: return
            val removed = list.filter { it.id == messageId }
            if (removed.isEmpty()) return
            if (messagesByChannel.compareAndSet(current, current + (channel to (list - removed.toSet())))) {
                evictMedia(removed)
                return
            }
        }
    }

    /** Drops the cached media of these messages. */
    fun evictMedia(records: List<TimedEntry>) {
        synchronized(mediaCache) { records.forEach { r -> r.attachmentId?.let { mediaCache.remove(it) } } }
    }

    fun clearTyping(peer: String) {
        while (true) {
            val current = typingState.value
            if (peer !in current || typingState.compareAndSet(current, current - peer)) return
        }
    }

    /** Sets the notices; the badge counts those not seen. */
    fun setNotices(list: List<Notice>) {
        recordList.value = list
        badgeCount.value = list.count { it.id !in seenIds }
    }

    /**
     * Publishes the messages BackendSyncRoutine's sweep kept. A message missing from the sweep is
     * removed only if it expired or fell out of the retention window, so one that arrived while
     * the sweep ran stays.
     */
    fun publishMessages(sweep: Map<String, List<TimedEntry>>) {
        val now = clock.now()
        val days = settingsValues().retentionDays
        val cutoff = if (days != null) now.minusSeconds(days.toLong() * 86_400L) else null
        while (true) {
            val current = messagesByChannel.value
            val next = current.mapValues { (channel, list) ->
                val kept = sweep[channel]?.map { it.id }?.toSet() ?: return@mapValues list
                list.filter { e ->
                    val expiresAt = e.burnAfter?.let { t -> e.burnStartedAt?.plusNanos(Math.round(t * 1E09)) }
                    e.id in kept || !((expiresAt != null && !expiresAt.isAfter(now)) || (cutoff != null && e.timestamp.isBefore(cutoff)))
                }
            }
            if (messagesByChannel.compareAndSet(current, next)) return
        }
    }

    /** Brings the connection back up when it is down. */
    suspend fun refreshAll() {
        if (relayClient.connectionState.value == ConnectionState.OFFLINE) connect()
    }

    /**
     * Brings the connection up and asks the server for the peer's identity key (kept in
     * relayClient.store and the vault); once the server has one, the peer is in the thread list (channels).
     * Messages queued for this account are handed over on connect.
     */
    suspend fun syncChannel(channel: String) {
        refreshAll()
        val id = UsernameNormalizer.normalize(channel)
        val done = CompletableDeferred<Unit>()
        synchronized(pendingKeys) { pendingKeys[id] = done }
        try {
            relayClient.sendText(KeyBundle.request(id))
            withTimeout(10_000L) { done.await() }
        } catch (e: IllegalStateException) {
        } catch (e: TimeoutCancellationException) {
        } finally {
            synchronized(pendingKeys) { pendingKeys.remove(id) }
        }
        if (relayClient.store.peerKeys[id] == null) return
        addThread(id, channel.trim())
    }

    /** Key requests waiting for the server's keys answer, by peer id. */
    private val pendingKeys = HashMap<String, CompletableDeferred<Unit>>()

    /**
     * Marks the peer's safety number verified or not on its thread (the name AddContactAction calls),
     * and on the vault's contact for the peer (Blob.contacts), which its thread reads after an unlock.
     */
    fun setMuted(peer: String, verified: Boolean) {
        channels.update { list -> list.map { if (it.id == peer) MessageRecord.`copy$default`(it, null, verified, null, 23) else it } }
        store?.applyState(StartupMode.PROMPT) { blob ->
            val contacts = (blob as Blob).contacts ?: emptyList<Any?>()
            val contact = contacts.firstOrNull { isContact(it, peer) } as JsonObject? ?: buildJsonObject { put("id", peer) }
            val kept = contacts.filterNot { isContact(it, peer) } + JsonObject(contact + ("verified" to JsonPrimitive(verified)))
            Blob.copy(blob, null, null, null, 0, null, null, null, null, null, null, 0, ArrayList(kept), null, null, null, null, null, null, null, null, null, 4194303 and 2048.inv())
        }
    }

    /** Whether a vault contact (a JSON object naming its peer by hash or id) is the peer's. */
    private fun isContact(contact: Any?, peer: String) =
        contact is JsonObject && (contact["hash"] ?: contact["id"])?.jsonPrimitive?.contentOrNull == peer

    /** Whether the vault's contact for the peer carries the verified mark. */
    private fun verifiedInVault(peer: String) = (store?.state?.contacts ?: emptyList<Any?>())
        .any { isContact(it, peer) && (it as JsonObject)["verified"]?.jsonPrimitive?.booleanOrNull == true }

    /** The peers' identity keys the server handed out, kept in the vault (Blob.knownIdentities). */
    val peerKeys: PeerKeyStore get() = relayClient.store

    /** The peer's identity key and safety number, or null when the server handed none out. */
    fun load(peer: String): KeyRecord? = relayClient.store.keyFor(peer)

    /**
     * Opens a thread with the peer's account id: an empty channel until the first message. The
     * error text, or null once open (or already open).
     */
    fun openChannel(peer: String): String? {
        val id = peer.trim()
        if (id.isEmpty()) return "enter a username"
        if (id == account) return "that is you"
        while (true) {
            val current = messagesByChannel.value
            if (id in current || messagesByChannel.compareAndSet(current, current + (id to emptyList()))) {
                addThread(id)
                return null
            }
        }
    }

    /** Adds entry at the end of channel's messages. */
    fun appendMessage(entry: TimedEntry, channel: String) {
        while (true) {
            val current = messagesByChannel.value
            val next = current + (channel to (current[channel].orEmpty() + entry))
            if (messagesByChannel.compareAndSet(current, next)) {
                addThread(channel)
                return
            }
        }
    }

    /**
     * Sets the status of the message with this id in whichever channel holds it. A status never
     * goes back (a late sent after the receipt keeps DELIVERED), except to FAILED.
     */
    fun updateStatus(id: String, status: DeliveryStatus) {
        while (true) {
            val current = messagesByChannel.value
            var changed = false
            val next = current.mapValues { (_, list) ->
                list.map { e ->
                    if (e.id == id && e.status != status && (status == DeliveryStatus.FAILED || e.status.ordinal < status.ordinal)) {
                        changed = true
                        TimedEntry.`copy$default`(e, status, null, null, null, null, null, 32.inv() and 0xFFFFF)
                    } else {
                        e
                    }
                }
            }
            if (!changed || messagesByChannel.compareAndSet(current, next)) return
        }
    }

    /** Tells the server this message arrived; the server then sends the sender its receipt. */
    fun sendAck(id: String) {
        try {
            relayClient.sendMessage(Ack(id))
        } catch (e: IllegalStateException) {
        }
    }

    /**
     * Stores a received text in the sender's channel, or a group's text from a member in the
     * group's (once per id), and acks it; a control is applied and acked.
     */
    fun receiveMessage(id: String, from: String, body: String, sentAt: Long?, message: ReceivedMessage) {
        // A muted (blocked) peer's messages are acked but not kept.
        if (from in mutedPeers.value) return sendAck(id)
        val kind = message.kind
        val json = try {
            Json.parseToJsonElement(body) as? JsonObject
        } catch (e: RuntimeException) {
            null
        }
        if (kind == "control") {
            if (json != null) applyControl(from, json)
            sendAck(id)
            return
        }
        val group = json?.groupRef()?.takeIf { it.isMember(from) }
        val channel = group?.id ?: from
        // A peer who writes first is asked for its identity key, as a channel opened by name is.
        if (group == null && from !in messagesByChannel.value) scope.launch { try { syncChannel(from) } catch (e: ChatException) {} }
        val known = messagesByChannel.value[channel].orEmpty().any { it.id == id }
        val media = (json?.get("media") as? JsonPrimitive)?.contentOrNull
        if (!known && kind == "media" && media != null) {
            val bytes = try {
                Base64.getDecoder().decode((json["data"] as? JsonPrimitive)?.contentOrNull ?: "")
            } catch (e: IllegalArgumentException) {
                ByteArray(0)
            }
            val mediaKind = MessageKind.values().firstOrNull { it.name.equals(media, ignoreCase = true) } ?: MessageKind.FILE
            synchronized(mediaCache) { mediaCache[id] = bytes }
            val at = if (sentAt != null) Instant.ofEpochMilli(sentAt) else clock.now()
            clearTyping(from)
            val entry = mediaEntry(
                id, MessageDirection.INCOMING, mediaKind, bytes, (json["name"] as? JsonPrimitive)?.contentOrNull,
                (json["mime"] as? JsonPrimitive)?.contentOrNull, (json["seconds"] as? JsonPrimitive)?.doubleOrNull, at, DeliveryStatus.DELIVERED,
                (json["burnAfter"] as? JsonPrimitive)?.doubleOrNull,
            )
            // A member's media goes into the group's chat with its group and sender.
            appendMessage(if (group != null) TimedEntry.`copy$default`(entry, null, null, null, group.id, from, null, 655359) else entry, channel)
        } else if (!known) {
            val text = (json?.get("text") as? JsonPrimitive)?.contentOrNull ?: body
            val burnAfter = (json?.get("burnAfter") as? JsonPrimitive)?.doubleOrNull
            val entry = TimedEntry(
                id, MessageDirection.INCOMING, MessageKind.TEXT, text,
                if (sentAt != null) Instant.ofEpochMilli(sentAt) else clock.now(), DeliveryStatus.DELIVERED,
                burnAfter, null, null, null, null, null, null, null, null, null, false, group?.id, group?.let { from }, null,
            )
            clearTyping(from)
            appendMessage(entry, channel)
        }
        sendAck(id)
    }

    /** The group a message or control names (its "group" {id, epoch}), when this account has it. */
    private fun JsonObject.groupRef(): GroupInfo? = ((this["group"] as? JsonObject)?.get("id") as? JsonPrimitive)?.contentOrNull?.let { findGroup(it) }

    private fun JsonObject.idList(key: String = "ids") =
        (this[key] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }.orEmpty()

    /** Applies a control from peer: typing, read receipt, timer start, delete for both. */
    private fun applyControl(from: String, control: JsonObject) {
        val now = clock.now()
        when ((control["action"] as? JsonPrimitive)?.contentOrNull) {
            "typing" -> typingState.value = typingState.value + (from to now)
            "receipt" -> {
                val ids = control.idList()
                val status = (control["status"] as? JsonPrimitive)?.contentOrNull
                control.groupRef()?.let { recordReceipt(it.id, from, ids, status ?: "delivered") }
                if (status == "read") {
                    ids.forEach { updateStatus(it, DeliveryStatus.READ) }
                    val current = readReceipts.value
                    readReceipts.value = current + (from to (current[from].orEmpty() + ids.associateWith { now }))
                } else {
                    ids.forEach { updateStatus(it, DeliveryStatus.DELIVERED) }
                }
            }
            "burn_start" -> startBurn(control.groupRef()?.id ?: from, control.idList(), now)
            "delete_msg" -> {
                // Only the sender's own messages go: in a group's chat, those it sent there.
                val channel = control.groupRef()?.id ?: from
                control.idList("deletedIds").filter { id -> messagesByChannel.value[channel].orEmpty().any { it.id == id && it.direction == MessageDirection.INCOMING && (channel == from || it.sender == from) } }.forEach { removeMessage(it, channel) }
            }
            else -> applyGroupControl(from, control)
        }
    }

    /** Keeps a member's receipt (status "read" or "delivered") on these messages of the group's, by member; read stays read. */
    private fun recordReceipt(groupId: String, member: String, ids: List<String>, status: String) {
        messagesByChannel.update { current ->
            val list = current[groupId] ?: return@update current
            current + (groupId to list.map { e ->
                if (e.id !in ids || e.direction != MessageDirection.OUTGOING || e.receipts?.get(member) == "read") return@map e
                TimedEntry.`copy$default`(e, null, null, null, null, null, e.receipts.orEmpty() + (member to status), 524288.inv() and 0xFFFFF)
            })
        }
    }

    /** Starts the timers of these disappearing messages in channel, where not started yet. */
    private fun startBurn(channel: String, ids: List<String>, at: Instant) {
        while (true) {
            val current = messagesByChannel.value
            val list = current[channel] ?: return
            val next = list.map { e ->
                if (e.id in ids && e.burnAfter != null && e.burnStartedAt == null) {
                    TimedEntry.`copy$default`(e, null, at, null, null, null, null, 128.inv() and 0xFFFFF)
                } else {
                    e
                }
            }
            if (next == list || messagesByChannel.compareAndSet(current, current + (channel to next))) return
        }
    }

    override fun onConnectionLost() {
        authJob?.also { authJob = null }?.complete(null)
        disconnectJob?.also { disconnectJob = null }?.complete(null)
        // A send the server did not confirm before the connection went counts as refused.
        synchronized(pendingReplies) {
            pendingReplies.values.forEach { it.complete(false) }
            pendingReplies.clear()
        }
    }

    /** Handles what the connection reports: replies to awaited requests, messages, sent and receipts. */
    suspend fun handleEvent(event: ServiceEvent) {
        if (event is DisconnectedEvent) {
            relayClient.connectionState.value = ConnectionState.OFFLINE
            onConnectionLost()
            return
        }
        if (event !is EventWrapper) return
        when (val message = event.holder) {
            is ConnectedNotice -> authJob?.also { authJob = null }?.complete(message)
            is DeregisteredState -> authJob?.also { authJob = null }?.complete(message)
            is Registered -> disconnectJob?.also { disconnectJob = null }?.complete(message)
            is FailedNotice -> {
                errorFlow.value = message.reason
                val waiting = disconnectJob ?: authJob
                if (waiting != null) {
                    if (waiting === disconnectJob) disconnectJob = null else authJob = null
                    waiting.complete(message)
                }
                // A keys request names no message: an unknown peer ends every key wait.
                if (message.messageId == null) synchronized(pendingKeys) { pendingKeys.values.forEach { it.complete(Unit) } }
                message.messageId?.let {
                    synchronized(pendingReplies) { pendingReplies.remove(it) }?.complete(false)
                    updateStatus(it, DeliveryStatus.FAILED)
                    // An outbox control the server could not take now is queued again and retried in 5 s.
                    val control = pendingTokens.remove(it)
                    if (control != null && (message.reason == "rate_limited" || message.reason == "queue_full")) {
                        queueControl(control.status, control.peer, control.ids)
                        // Requeued controls share one DelayedUpdate; a new one starts only when none is active.
                        if (pollJob?.isActive != true) pollJob = scope.launch { DelayedUpdate(5000L, this@ChatService, null).invoke(this) }
                    }
                }
            }
            is KeyBundle -> {
                relayClient.store.put(message.id, message.identityKey)
                synchronized(pendingKeys) { pendingKeys.remove(message.id) }?.complete(Unit)
            }
            is ReceivedMessage -> receiveMessage(message.id, message.from, message.body, message.timestamp, message)
            is SentMsg -> {
                synchronized(pendingReplies) { pendingReplies.remove(message.id) }?.complete(true)
                pendingTokens.remove(message.id)
                updateStatus(message.id, DeliveryStatus.SENT)
            }
            is Receipt -> updateStatus(message.id, DeliveryStatus.DELIVERED)
            // A notice replaces the one with its id and the list is sorted; only a new id marks RX.
            is PyroNotice -> PyroRecordFactory.create(message.sender, message.messageId, message.groupId, message.payload, message.flags, clock.get())?.let { record ->
                val known = datedRecords.value.any { it.id == record.id }
                setNotices((datedRecords.value.filter { it.id != record.id } + record).sortedWith(SortKeys(10)))
                if (!known) markActivity(ActivityIndicator.RX)
            }
            is NoticeGone -> if (datedRecords.value.any { it.id == message.id }) setNotices(datedRecords.value.filter { it.id != message.id })
            else -> Unit
        }
    }
}

/** DelayedUpdate's resend: flushes the queued outbox controls now (ControlSyncCoroutine). */
suspend fun ChatState.resendAll() = kotlinx.coroutines.coroutineScope { ControlSyncCoroutine(0.0, this@resendAll as ChatService).invoke(this) }

/** A message's kind under the name MessageDeliveryJob reads (compared with MessageType's kinds). */
val TimedEntry.type: Any get() = kind

/** The retention window in days: threads auto-burn after threadAutoBurnDays. */
val AppSettings.retentionDays: Int? get() = threadAutoBurnDays

/** TimedEntry's disappearing timer and arrival under the names BackendSyncRoutine reads. */
val TimedEntry.ephemeralSeconds: Double? get() = burnAfter
val TimedEntry.ephemeralStart: Instant? get() = burnStartedAt
val TimedEntry.receivedAt: Instant get() = timestamp
