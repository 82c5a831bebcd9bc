package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * MessageDeliveryJob's follow-up of a message shown unread: kind 2 marks the message's chat read
 * on the session's chat service (the read receipt goes to the sender).
 */
class ConnectionAction(
    private val connection: ProviderWrapper,
    private val messageId: String,
    private val chatId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val service = connection.chatService as? ChatService ?: return
        if (kind.toInt() == 2 && service.messagesByChannel.value[chatId].orEmpty().any { it.id == messageId }) service.markRead(chatId)
    }
}
