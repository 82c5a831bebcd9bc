/*
 * Checks the restore-form inputs in order and, once all pass, hands the backup bytes, passphrase
 * and new password to the backend, publishing its result into the error state. The first failing
 * check publishes its message and stops.
 */
package unnamed

import android.content.Context
import com.dranenor.app.R

class BackupRestoreValidator(
    private val context: Context,
    private val backupDecryptor: RealBackend,
    private val backupBytesState: MutableLiveState<Any?>,
    private val errorState: MutableLiveState<Any?>,
    private val passphraseState: MutableLiveState<Any?>,
    private val newPasswordState: MutableLiveState<Any?>,
    private val confirmPasswordState: MutableLiveState<Any?>
) {
    suspend fun run() {
        val bytes = backupBytesState.getValue() as ByteArray?
        if (bytes == null) {
            errorState.setValue(context.getString(R.string.auth_err_choose_backup))
            return
        }
        if ((passphraseState.getValue() as String).length == 0) {
            errorState.setValue(context.getString(R.string.auth_err_enter_passphrase))
            return
        }
        // A new password of 7 characters fails here, while 8 or more passes.
        if ((newPasswordState.getValue() as String).length < 8) {
            errorState.setValue(context.getString(R.string.auth_err_new_password))
            return
        }
        if (newPasswordState.getValue() as String != confirmPasswordState.getValue() as String?) {
            errorState.setValue(context.getString(R.string.auth_err_mismatch))
            return
        }
        // Whatever restoreBackup returns is written to the error state as it is.
        errorState.setValue(
            backupDecryptor.restoreBackup(
                bytes,
                passphraseState.getValue() as String,
                newPasswordState.getValue() as String
            )
        )
    }
}
