package unnamed

import android.security.keystore.KeyPermanentlyInvalidatedException
import androidx.biometric.BiometricPrompt
import com.dranenor.app.R
import java.security.GeneralSecurityException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Biometric unlock: enrolment seals the session's password under BiometricKey after the user
 * confirms at the prompt; unlock opens it after the prompt and signs in with it. Both prompts are
 * SecureActionJob's.
 */
object BiometricUnlock {
    /** Prompt errors: the user left (negative button, cancel) or biometrics are locked out. */
    private const val ERROR_LOCKOUT = 7
    private const val ERROR_LOCKOUT_PERMANENT = 9
    private const val ERROR_USER_CANCELED = 10
    private const val ERROR_NEGATIVE_BUTTON = 13

    /** The error text, or null once the password is sealed for biometric unlock. */
    suspend fun enrol(backend: RealBackend, policy: PromptPolicy, password: String?): String? {
        val app = backend.app
        if (password == null) return app.getString(R.string.bio_not_set_up)
        val activity = policy.activity ?: return app.getString(R.string.bio_err_no_activity)
        return try {
            val cipher = BiometricKey.sealingCipher()
            when (val outcome = SecureActionJob(activity, policy.title, policy.subtitle, policy.negativeText, LazyProvider { Unit }, cipher).run()) {
                is BiometricPrompt.AuthenticationResult -> {
                    val sealed = BiometricKey.seal(outcome.cryptoObject.cipher, password.toByteArray(java.nio.charset.StandardCharsets.UTF_8))
                    withContext(Dispatchers.IO) { backend.config.storeBytes().put(RealBackend.BIO_SECRET, sealed) }
                    backend.biometricEnabled.value = true
                    null
                }
                is PromptFailure -> outcome.message
                else -> app.getString(R.string.bio_not_set_up)
            }
        } catch (e: GeneralSecurityException) {
            e.message ?: app.getString(R.string.bio_not_set_up)
        }
    }

    /**
     * Shows the prompt for the sealed password and signs in with it. A touch that is not
     * recognised keeps the prompt open; leaving the prompt after one reads as not recognised.
     */
    suspend fun unlock(backend: RealBackend, policy: PromptPolicy, sealed: ByteArray?): UnlockWithBiometricsResult {
        val app = backend.app
        if (sealed == null) return UnlockWithBiometricsResult.Failed(app.getString(R.string.bio_not_set_up))
        val activity = policy.activity ?: return UnlockWithBiometricsResult.Failed(app.getString(R.string.bio_err_no_activity))
        val cipher = try {
            BiometricKey.openingCipher(sealed)
        } catch (e: KeyPermanentlyInvalidatedException) {
            // Other biometrics were enrolled (or the key is gone): the sealed password is useless.
            backend.refreshBiometricFlag()
            return UnlockWithBiometricsResult.KeyChanged
        } catch (e: GeneralSecurityException) {
            return UnlockWithBiometricsResult.Failed(e.message ?: app.getString(R.string.bio_not_set_up))
        }
        var missed = false
        return when (val outcome = SecureActionJob(activity, policy.title, policy.subtitle, policy.negativeText, LazyProvider { missed = true; Unit }, cipher).run()) {
            is BiometricPrompt.AuthenticationResult -> {
                val password = try {
                    String(BiometricKey.open(outcome.cryptoObject.cipher, sealed), java.nio.charset.StandardCharsets.UTF_8)
                } catch (e: GeneralSecurityException) {
                    return UnlockWithBiometricsResult.Failed(e.message ?: app.getString(R.string.bio_not_set_up))
                }
                try {
                    backend.signIn(app, password)
                    UnlockWithBiometricsResult.ZeroBio
                } catch (e: IllegalArgumentException) {
                    UnlockWithBiometricsResult.Failed(e.message ?: app.getString(R.string.auth_err_wrong_password))
                }
            }
            is PromptFailure -> when (outcome.code) {
                ERROR_USER_CANCELED, ERROR_NEGATIVE_BUTTON -> if (missed) UnlockWithBiometricsResult.NotRecognised else UnlockWithBiometricsResult.NoneBio
                ERROR_LOCKOUT, ERROR_LOCKOUT_PERMANENT -> UnlockWithBiometricsResult.Locked
                else -> UnlockWithBiometricsResult.Failed(outcome.message)
            }
            else -> UnlockWithBiometricsResult.Failed(app.getString(R.string.bio_not_set_up))
        }
    }
}
