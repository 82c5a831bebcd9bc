package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.biometric.BiometricPrompt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.dranenor.app.MainActivity
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

/** Which part of the auth screen shows. */
enum class Mode { Choose, SignIn, Register, Restore }

/** The kind of biometric sensor the device offers, which picks the unlock button's label. */
enum class BioKind { Fingerprint, Face, Generic }

/** Whether biometric unlock can be offered on the sign-in screen. */
sealed class BioAvailability {
    object Unavailable : BioAvailability()

    /** Biometrics are locked out; only the password can unlock. */
    object PasswordRequired : BioAvailability()

    data class Available(val kind: BioKind) : BioAvailability()
}

/** What the failed-attempt count means for the sign-in screen: nothing, a warning, or wiped. */
sealed class WipeState {
    object Normal : WipeState()

    data class Warning(val remaining: Int) : WipeState()

    object Wiped : WipeState()
}

/** How a biometric unlock ended. */
sealed class UnlockWithBiometricsResult {
    /** Unlocked: the screen changes, nothing to show. */
    object ZeroBio : UnlockWithBiometricsResult()

    /** The user left the prompt. */
    object NoneBio : UnlockWithBiometricsResult()

    object NotRecognised : UnlockWithBiometricsResult()

    /** The biometric key was invalidated by a change of enrolled biometrics. */
    object KeyChanged : UnlockWithBiometricsResult()

    /** Too many attempts: biometrics are locked out. */
    object Locked : UnlockWithBiometricsResult()

    data class Failed(val message: String) : UnlockWithBiometricsResult()
}

/** The texts and host of a biometric prompt. */
class PromptPolicy(
    @JvmField val activity: MainActivity?,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val negativeText: String,
)

/** The prompt policy for the composition's activity. */
@Composable
fun rememberBiometricPolicy(title: String, subtitle: String, negativeText: String): PromptPolicy {
    val context = LocalContext.current
    return remember(context, title, subtitle, negativeText) {
        var base: Context? = context
        while (base is ContextWrapper && base !is Activity) base = base.baseContext
        PromptPolicy(base as? MainActivity, title, subtitle, negativeText)
    }
}

/** A prompt that could not be shown or ended with an error (code -1 when none). */
class PromptFailure @JvmOverloads constructor(@JvmField val message: String, @JvmField val code: Int = -1)

/**
 * Hears the biometric prompt: success resumes the waiting coroutine with the authentication
 * result, an error with a PromptFailure; a touch that is not recognised calls onNotRecognised and
 * the prompt stays open.
 */
open class PromptCallback(
    private val continuation: CancellableContinuation<Any?>?,
    private val onNotRecognised: LazyProvider?,
    private val prompt: Ref.ObjectRef<BiometricPrompt>?,
) : BiometricPrompt.AuthenticationCallback() {
    /** The biometric library's listener form (ViewModelWeakRef): no coroutine waits on it. */
    constructor() : this(null, null, null)

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        if (continuation?.isActive == true) continuation.resume(result)
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        if (continuation?.isActive == true) continuation.resume(PromptFailure(errString.toString(), errorCode))
    }

    override fun onAuthenticationFailed() {
        onNotRecognised?.create()
    }
}

/** A backend action refused, with the text the screen shows. */
class BackendException(message: String) : Exception(message) {
    /** AsyncActionJob's form, with a code the screens do not show. */
    constructor(message: String, @Suppress("UNUSED_PARAMETER") code: Int) : this(message)
}

/** A button of a terminal dialog. */
data class DialogButton(val label: String, val primary: Boolean = false, val onClick: () -> Unit = {}) {
    /** The Java callers' form, whose actions are Function0 callbacks (ActionCallback, LazyProvider); mask marks the defaulted arguments. */
    constructor(label: String, primary: Boolean, onClick: () -> Any?, mask: Int) :
        this(label, if (mask and 2 != 0) false else primary, { onClick.invoke(); Unit })
}
