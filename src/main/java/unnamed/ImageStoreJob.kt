/*
 * Sends a JPEG image to a chat in one of two ways, chosen by whether the service has a connection
 * for the chat. With a connection, the bytes go out at once. Otherwise the steps run in a fixed
 * order: store the file, add a pending message, mark activity, then upload.
 */
package unnamed

import java.time.Instant
import java.util.Locale
import java.util.UUID

/**
 * Sends a JPEG image to a chat: directly when a connection for the chat exists, otherwise by
 * storing the image, adding a pending outgoing message and uploading it.
 */
public class ImageStoreJob(
	public val service: ChatService,
	public val chatId: String,
	public val imageBytes: ByteArray,
	public val width: Int,
	public val height: Int,
) : suspend () -> Unit {
	
	override suspend fun invoke() {
		val connection = service.getConnection(chatId)
		if (connection != null) {
			service.sendMedia(
				chatId = chatId,
				type = MessageType.IMAGE,
				data = imageBytes,
				text = "[IMG]",
				mimeType = "image/jpeg",
				width = width,
				height = height,
			)
		} else {
			// Lowercasing with Locale.ROOT keeps the ids the same whatever the default locale is.
			val messageId = UUID.randomUUID().toString().lowercase(Locale.ROOT)
			val fileId = UUID.randomUUID().toString().lowercase(Locale.ROOT)
			// If storing fails, the job returns before any message is added or any upload starts.
			if (!service.storeFile(fileId, imageBytes)) {
				return
			}
			val position = service.nextPosition(chatId)
			service.addMessage(
				ChatMessage(
					messageId,
					MessageDirection.OUTGOING,
					MessageType.IMAGE,
					"[IMG]",
					service.clock.now() as Instant,
					MessageStatus.PENDING,
					position,
					null,
					fileId,
					null,
					"image/jpeg",
					imageBytes.size,
					width,
					height,
					false,
					null,
					null,
				),
				chatId,
			)
			service.markActivity(ActivityIndicator.TX)
			// The upload uses the same messageId as the pending message added above.
			service.uploadMedia(
				messageId = messageId,
				data = imageBytes,
				kind = MediaKind.IMAGE,
				mimeType = "image/jpeg",
				width = width,
				height = height,
				chatId = chatId,
			)
		}
	}
}
