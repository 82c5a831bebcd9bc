package unnamed

/** Sends a file's bytes to a chat through the chat service (send kind "media"); run returns the message id. */
class FileSendJob(
    private val data: ByteArray,
    private val service: ChatService,
    private val fileName: String,
    private val chatId: String,
    private val mimeType: String,
) {
    fun run(): String = service.sendMedia(chatId, MessageKind.FILE, data, fileName, mimeType)
}
