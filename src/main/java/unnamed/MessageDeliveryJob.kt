package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Follow-up work for a chat message. Mode 0 waits briefly and then launches an action for the
 * message on the connection; any other mode runs a task for the message that depends on its type.
 */
public class MessageDeliveryJob(
	public val viewModel: ChatViewModel,
	public val message: MessageItem,
	public val chatId: String,
	public val mode: Byte,
) : suspend (CoroutineScope) -> Unit {

	/** The form the Java screens construct, with the continuation slot of a launched block (always null). */
	constructor(viewModel: ChatViewModel, message: MessageItem, chatId: String, continuation: kotlin.coroutines.Continuation<*>?, mode: Byte) :
		this(viewModel, message, chatId, mode)
	
	override suspend fun invoke(scope: CoroutineScope) {
		when (mode.toInt()) {
			0 -> {
				// The connection is read after the half-second wait, so one set during the wait is
				// used.
				delay(500L)
				val messageId = message.id
				val connection = viewModel.session
				if (connection != null) {
					viewModel.scope.launch(block = ConnectionAction(connection, messageId, chatId, null, 2))
				}
			}
			else -> {
				val messageId = message.id
				val connection = viewModel.session ?: return
				// Reads the chat's current message list. If the connection, chat or message is
				// gone, nothing is done.
				val entry = (connection.service as ChatService).messagesByChat.value[chatId]
					?.firstOrNull { it.id == messageId }
					?: return
				when (entry.type) {
					MessageType.TEXT -> {
						val service = connection.service as ChatService
						service.execute(MessageAction(service, chatId, messageId, null, 2))
					}
					MessageType.VOICE, MessageType.IMAGE, MessageType.FILE -> {
						val service = connection.service as ChatService
						service.execute(MessageAction(service, chatId, messageId, null, 1))
					}
					// System messages get no follow-up.
					MessageType.SYSTEM -> Unit
				}
			}
		}
	}
}
