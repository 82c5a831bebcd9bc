package unnamed

/** The view model under the name the chat screen's jobs give it (MessageDeliveryJob). */
typealias ChatViewModel = RealBackend

/** A chat message as the chat screen holds it (the screen's ChatMessage). */
typealias MessageItem = TimedEntry

/** A file picked to send: its name and MIME type. */
class PickedFile(@JvmField val fileInfo: Pair<String, String>)

/** The picked file under the name AsyncActionJob's constructor gives it. */
typealias FileSelection = PickedFile

/** The phase of a file send, for the screen to show (2: uploading, 0: done). */
class TransferTracker {
    @JvmField
    val phase = CacheMapHolder(0)

    fun setPhase(value: Int) {
        phase.value = value
    }
}

/** The traffic marked on the link (TX: ImageStoreJob sending; RX: a new notice received). */
enum class ActivityIndicator { TX, RX }

/** The kinds of media ImageStoreJob uploads. */
enum class MediaKind { IMAGE }

/**
 * A message in ImageStoreJob's 17-field form: TimedEntry's fields in their order, less a voice
 * note's (voiceData, voiceDuration) and the group receipts.
 */
fun ChatMessage(
    id: String, direction: MessageDirection, kind: MessageKind, text: String, timestamp: java.time.Instant, status: DeliveryStatus,
    burnAfter: Double?, burnStartedAt: java.time.Instant?, attachmentId: String?, fileName: String?, fileMime: String?, fileBytes: Int?,
    imageWidth: Int?, imageHeight: Int?, viaWeb: Boolean, group: String?, sender: String?,
) = TimedEntry(
    id, direction, kind, text, timestamp, status, burnAfter, burnStartedAt, null, null, attachmentId, fileName, fileMime, fileBytes,
    imageWidth, imageHeight, viaWeb, group, sender, null,
)

/** EventDispatcher under the name RelayFlowCollector's kinds forward into. */
typealias BackendForwarder = EventDispatcher
