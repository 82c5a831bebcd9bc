package unnamed

import android.content.Context
import android.content.Intent
import com.dranenor.app.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Seals the vault into a backup with the checked passphrase and saves it to the document the
 * person picks (TaskLambda kind 1 writes it there and tells how it went); the status line (phase)
 * shows a refusal's text.
 */
class BackupCheckJob(
    private val appContext: Context,
    private val backend: RealBackend,
    private val passphrase: String,
    private val phase: MutableLiveState<Any?>,
    completion: Continuation<Any?>?,
) : SuspendInvokeLambda(2, completion) {
    override suspend fun invoke(): Any? {
        try {
            val pending = StateFactory.mutableState(withContext(Dispatchers.IO) { backend.exportBackup(passphrase) })
            (appContext as HostActivity).resultRegistry.register(EXPORT_KEY, ResultContract(3.toByte()), TaskLambda(appContext, pending, backend.scope, phase, 1.toByte()))
                .launch(Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("application/octet-stream").putExtra(Intent.EXTRA_TITLE, "dranenor.backup"))
        } catch (e: Exception) {
            phase.value = e.message ?: appContext.getString(R.string.backup_err_locked)
        }
        return Unit
    }

    private companion object {
        /** The result key of the document picker the backup is saved through. */
        const val EXPORT_KEY = "dranenor.backup-export"
    }
}
