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
