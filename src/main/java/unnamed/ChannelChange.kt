package unnamed

import kotlin.coroutines.Continuation

/**
 * Changes kept in the open vault (session's store).
 * kind 3: the contact named first takes the name second.
 * kind 4: the draft of chat second becomes first (an empty draft is dropped).
 */
class ChannelChange(
    private val session: ProviderWrapper,
    private val first: String,
    private val second: String?,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : SuspendInvokeLambda(2, completion) {
    override suspend fun invoke(): Any? {
        val store = session.store as? EncryptedAttachmentStore ?: return Unit
        if (kind.toInt() == 4) {
            val peer = second ?: return Unit
            store.applyState(StartupMode.PROMPT) { blob ->
                val drafts = HashMap<Any?, Any?>((blob as Blob).drafts ?: emptyMap<Any?, Any?>())
                if (first.isEmpty()) drafts.remove(peer) else drafts[peer] = first
                Blob.copy(blob, null, null, null, 0, null, null, null, null, null, null, 0, null, null, null, null, null, null, drafts, null, null, null, 4194303 and 262144.inv())
            }
        } else {
            val name = second?.trim()
            if (name.isNullOrEmpty()) return Unit
            store.applyState(StartupMode.PROMPT) { blob ->
                val contacts = ((blob as Blob).contacts ?: emptyList<Any?>()).map { if (it == first) name else it }
                Blob.copy(blob, null, null, null, 0, null, null, null, null, null, null, 0, ArrayList(contacts), null, null, null, null, null, null, null, null, null, 4194303 and 2048.inv())
            }
        }
        return Unit
    }
}
