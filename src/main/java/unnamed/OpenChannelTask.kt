package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Adds the contact of a scanned code (AddContactAction: the channel opens once the server's key
 * for the peer matches the code's) and reports the outcome in status; opening is cleared at the
 * end, and peerState names the added peer.
 */
class OpenChannelTask(
    val backend: RealBackend,
    val peerId: String,
    val invite: ContactInvite,
    val peerState: MutableLiveState<Any?>,
    val status: MutableLiveState<Any?>,
    val opening: MutableLiveState<Any?>,
    completion: Continuation<Any?>?,
) : SuspendInvokeLambda(2, completion) {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        try {
            val chat = backend.chat ?: throw ChatException("locked")
            if (AddContactAction(peerId, invite.payload, chat, null).invoke()) {
                chat.openChannel(UsernameNormalizer.normalize(peerId))
                status.value = "channel open with <$peerId> \u2014 key verified"
                peerState.value = peerId
            } else {
                status.value = "! no key for <$peerId> on the server"
            }
        } catch (e: ChatException) {
            status.value = "! " + e.detail
        } finally {
            opening.value = false
        }
        return Unit
    }
}
