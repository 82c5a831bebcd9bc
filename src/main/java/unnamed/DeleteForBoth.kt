package unnamed

import java.io.IOException
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch

/**
 * Unsend an outgoing message from everyone. Group chats go through the
 * group path; otherwise a `delete_msg` control carrying the target message
 * id is sealed for the chat and sent over the relay.
 *
 * Delete-for-both needs an actual delivery: false, with an op-error, when
 * offline, when the session can't be established or the send fails, or when
 * the relay doesn't confirm the send. The local row is removed only after
 * the relay confirmed.
 */
internal suspend fun ChatState.deleteForBoth(chatId: String, messageId: String): Boolean {
    // An unknown message id returns false without setting an op-error.
    val message = messagesByChannel.value[chatId]?.firstOrNull { it.id == messageId }
        ?: return false
    // Only outgoing messages can be unsent; others return false silently.
    if (message.direction != MessageDirection.OUTGOING) return false
    findGroup(chatId)?.let { return deleteForBoth(message, it) }
    // Offline ⇒ false with an op-error; the message stays visibly un-deleted.
    if (relayClient.connectionState.value != ConnectionState.ONLINE
        || relayClient.socket == null
    ) {
        // compareAndSet keeps an error already pending instead of overwriting it.
        errorFlow.compareAndSet(null, "offline — delete for both needs the link up")
        return false
    }
    try {
        // A failure here, or while sealing, falls to the generic catch below.
        if (!cryptoSession.hasSession(chatId)) ensureSession(chatId)
        val control = ControlMessage(type = "control", action = "delete_msg", deletedIds = listOf(messageId))
        val sealed = cryptoSession.seal(control, chatId)
        val msgId = UUID.randomUUID().toString().lowercase()
        val pending = CompletableDeferred<Boolean>()
        // Registered before sending so a reply cannot arrive with no entry to complete.
        pendingReplies[msgId] = pending
        try {
            relayClient.send(
                RelayEnvelope(
                    id = msgId,
                    recipientId = chatId,
                    ttl = 172800,
                    payloadType = "control",
                    encPayload = sealed,
                )
            )
            scope.launch { awaitReply(msgId) }
        } catch (e: IOException) {
            // Removing the entry keeps a late reply from completing it; false makes the await
            // below return at once.
            pendingReplies.remove(msgId)?.complete(false) // fall straight to the error event below
        }
        if (!pending.await()) {
            errorFlow.compareAndSet(null, "delete for both refused by relay — try again")
            return false
        }
    } catch (e: CancellationException) {
        // Cancellation propagates instead of being reported as a failed delete.
        throw e
    } catch (e: Exception) {
        errorFlow.compareAndSet(null, "delete for both failed — try again")
        return false
    }
    // Reached only after the relay confirmed; every failure returns earlier.
    removeMessage(messageId, chatId)
    return true
}

// Runs the message action on the group path for group chats, else on the direct path.
internal suspend fun ChatState.applyMessageAction(chatId: String, messageId: String) {
    if (findGroup(chatId) != null) {
        applyGroupMessageAction(messageId, chatId)
    } else {
        applyDirectMessageAction(messageId, chatId)
    }
}

// Sends a failed outgoing text message again; group chats use the group retry.
internal suspend fun ChatState.retryFailedText(chatId: String, messageId: String) {
    if (findGroup(chatId) == null) {
        val contact = contacts.value.firstOrNull { it.id == chatId } ?: return
        val message = messagesByChannel.value[chatId]?.firstOrNull { it.id == messageId }
            ?: return
        if (message.status != MessageStatus.FAILED || message.kind != MessageKind.TEXT) return
        resendText(message, message.text, contact)
    } else {
        retryGroupMessage(messageId, chatId)
    }
}
