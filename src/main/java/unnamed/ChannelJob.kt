package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * kind 1: opens a thread with the peer (second); the dialog's states (third, fourth) close and the error, or null, goes to fifth.
 * kind 2: sends the recorded voice note (second) to the chat (third); a failure's text goes to the error line (fifth).
 */
class ChannelJob(
    private val backend: RealBackend,
    private val second: Any,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: MutableLiveState<Any?>,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : SuspendInvokeLambda(2, completion) {
    override suspend fun invoke(): Any? {
        if (kind.toInt() == 1) {
            val error = backend.openChannel((second as PeerInfo).id)
            (third as MutableLiveState<Any?>).value = false
            (fourth as MutableLiveState<Any?>).value = false
            fifth.value = error
            return Unit
        }
        val audio = second as RecordedAudio
        val peer = third as String
        try {
            val service = backend.chat ?: throw ChatException("ERR: not connected")
            withContext(Dispatchers.IO) { service.sendMedia(peer, MessageKind.VOICE, audio.bytes, null, "audio/mp4", audio.seconds) }
        } catch (e: Exception) {
            ChatRenderer.reportError(fourth as CoroutineScope, fifth, e.message ?: "ERR: could not send")
        }
        return Unit
    }
}
