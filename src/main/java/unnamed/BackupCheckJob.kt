package unnamed

import android.content.Context
import com.dranenor.app.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Exports the backup sealed with the checked passphrase; the status line (phase) shows a refusal's text, or clears. */
class BackupCheckJob(
    private val appContext: Context,
    private val backend: RealBackend,
    private val passphrase: String,
    private val phase: MutableLiveState<Any?>,
    completion: Continuation<Any?>?,
) : SuspendInvokeLambda(2, completion) {
    override suspend fun invoke(): Any? {
        phase.value = try {
            withContext(Dispatchers.IO) { backend.exportBackup(passphrase) }
            null
        } catch (e: Exception) {
            e.message ?: appContext.getString(R.string.backup_err_locked)
        }
        return Unit
    }
}
