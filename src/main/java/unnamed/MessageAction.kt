package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * MessageDeliveryJob's retry of a message that did not go out: kind 2 a text, which the service
 * sends again under its id; kind 1 (a voice note, image or file) needs the attachment upload,
 * which the chat service does not have yet.
 */
class MessageAction(
    private val service: ChatService,
    private val chatId: String,
    private val messageId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 2) service.resend(chatId, messageId)
    }
}
