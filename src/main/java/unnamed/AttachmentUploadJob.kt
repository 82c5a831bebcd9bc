package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The delete-for-both confirmation: the message goes on both sides; a refusal shows on the error line. */
class AttachmentUploadJob(
    private val backend: RealBackend,
    private val source: AttachmentSource,
    private val peerId: String,
    private val appContext: Context,
    private val scope: CoroutineScope,
    private val status: MutableLiveState<Any?>,
    completion: Continuation<Any?>?,
) : SuspendInvokeLambda(2, completion) {
    override suspend fun invoke(): Any? {
        val service = backend.chat
        val deleted = service != null && service.deleteForBoth(peerId, (source as TimedEntry).id)
        if (!deleted) ChatRenderer.reportError(scope, status, "ERR: could not delete")
        return Unit
    }
}
