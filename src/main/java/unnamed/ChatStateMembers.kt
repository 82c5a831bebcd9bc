package unnamed

import kotlinx.coroutines.delay
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

// The chat service's members under the ChatState receiver DeleteForBoth is written on: every
// ChatState is the ChatService it is the state of.
private val ChatState.service get() = this as ChatService
internal val ChatState.relayClient get() = service.relayClient
internal val ChatState.errorFlow get() = service.errorFlow
internal val ChatState.pendingReplies get() = service.pendingReplies
internal val ChatState.scope get() = service.scope
internal fun ChatState.removeMessage(messageId: String, channel: String) = service.removeMessage(messageId, channel)

/** The open socket, or null while disconnected. */
internal val RelayConnection.socket: Any? get() = if (connectionState.value == ConnectionState.OFFLINE) null else this

/** The direct peers (channels that are no group), by account id. */
internal val ChatState.contacts
    get() = CacheMapHolder(messagesByChannel.value.keys.filter { findGroup(it) == null }.map { UserEntry(it, it) })

// Bodies go to the peer as plain JSON (sealing for a libsignal session is not in the build), so
// every peer counts as having a session and there is none to set up.
internal fun ProviderWrapper.hasSession(peer: String) = true
internal fun ProviderWrapper.seal(message: ServerMessage, peer: String) = send(message, peer) as String
internal fun ProviderWrapper.encrypt(message: ServerMessage, peer: String) = send(message, peer) as String
internal fun ChatState.ensureSession(peer: String) = Unit

/** A control with the fields named (the others unset). */
internal fun ServerMessage(
    type: String, action: String, status: String? = null, ids: List<String>? = null,
    deletedIds: List<String>? = null, group: GroupRef? = null,
) = ServerMessage(type, null, null, null, action, status, ids, deletedIds, null, null, null, null, null, null, null, null,
    null, null, null, group, null, null, null, null, null, null, null, null, 0)

internal fun ControlMessage(type: String, action: String, deletedIds: List<String>) =
    ServerMessage(type = type, action = action, deletedIds = deletedIds)

/** A send to one recipient as DeleteForBoth names its fields. */
internal fun RelayEnvelope(id: String, recipientId: String, ttl: Int, payloadType: String, encPayload: String) =
    SendMessage(id, recipientId, ttl, payloadType, encPayload)

/** A send the server has not confirmed within 15 s counts as refused. */
internal suspend fun ChatState.awaitReply(id: String) {
    delay(15_000L)
    synchronized(pendingReplies) { pendingReplies.remove(id) }?.complete(false)
}

/** Deletes an outgoing group message: a delete_msg control goes to every other member. */
internal fun ChatState.deleteForBoth(message: TimedEntry, group: GroupInfo): Boolean {
    requireOnline()
    val control = ServerMessage("control", "delete_msg", deletedIds = listOf(message.id), group = GroupRef(group.id, group.epoch))
    memberIds(group).forEach { ChatState.sendControl(this, it as String, control, null, 0) }
    removeMessage(message.id, group.id)
    return true
}

// The action on a failed message is sending it again.
internal suspend fun ChatState.applyDirectMessageAction(messageId: String, chatId: String) = retryFailedText(chatId, messageId)
internal suspend fun ChatState.applyGroupMessageAction(messageId: String, chatId: String) = retryGroupMessage(messageId, chatId)

/** Sends a failed text again under its id, as PENDING. */
internal fun ChatState.resendText(message: TimedEntry, text: String, contact: UserEntry) {
    service.updateStatus(message.id, DeliveryStatus.PENDING)
    val body = buildJsonObject {
        put("text", text)
        message.burnAfter?.let { put("burnAfter", it) }
    }
    try {
        relayClient.send(SendMessage(message.id, contact.id, 172800, "text", body.toString()))
    } catch (e: IllegalStateException) {
        service.updateStatus(message.id, DeliveryStatus.FAILED)
    }
}

/** Sends a failed group text again to every other member. */
internal fun ChatState.retryGroupMessage(messageId: String, chatId: String) {
    val group = findGroup(chatId) ?: return
    val message = messagesByChannel.value[chatId]?.firstOrNull { it.id == messageId } ?: return
    if (message.status != DeliveryStatus.FAILED || message.kind != MessageKind.TEXT) return
    memberIds(group).forEach { resendText(message, message.text, UserEntry(it as String, it)) }
}

/** The receipt kinds, in the order of the vault outbox's maps (first, second, third). */
typealias GroupStatus = ReceiptKind

/** A receipt's status on the wire: "delivered" or "read". */
internal val ReceiptKind.wireName get() = name.lowercase(java.util.Locale.ROOT)

/** Receipts for a group's messages, waiting to go to one member. */
class PendingItem(@JvmField val recipient: String, @JvmField val groupId: String, @JvmField val status: ReceiptKind, @JvmField val messageIds: List<String>)

/** What a control send from the vault's outbox carried, by its message id. */
class DeliveryInfo(@JvmField val status: ReceiptKind, @JvmField val peer: String, @JvmField val ids: List<String>)

// The vault's outbox under the names ControlSyncCoroutine reads (no vault: nothing queued).
internal val EncryptedAttachmentStore?.config: Blob? get() = this?.state
internal val Blob?.pendingControls: ReceiptOutbox? get() = this?.receiptOutbox
@Suppress("UNCHECKED_CAST") internal val ReceiptOutbox.pendingFirst get() = first as Map<String, List<String>>
@Suppress("UNCHECKED_CAST") internal val ReceiptOutbox.pendingSecond get() = second as Map<String, List<String>>
@Suppress("UNCHECKED_CAST") internal val ReceiptOutbox.pendingThird get() = third as Map<String, List<String>>
internal fun EncryptedAttachmentStore?.launchTask(mode: StartupMode, task: (Any?) -> Any?) { this?.applyState(mode, task) }

/** Changes the ids queued in the vault's outbox for peer: sent ones out (mask 0), new ones in (1); MemberUpdate does it. */
class StatusUpdateTask(val status: ReceiptKind, val peer: String, val ids: List<String>, val mask: Int) : (Any?) -> Any? {
    override fun invoke(blob: Any?): Any? = MemberUpdate(status, peer, ids, (if (mask == 1) 1 else 0).toByte()).invoke(blob)
}

/** Queues receipts that could not go out in the vault's outbox; ControlSyncCoroutine sends them once online. */
internal fun ChatService.queueControl(status: ReceiptKind, peer: String, ids: List<String>) =
    store.launchTask(StartupMode.PROMPT, StatusUpdateTask(status, peer, ids, 1))
