/*
 * Runs one of three suspend actions chosen by the constructor: a strong biometric prompt bound to
 * a Cipher, group creation and setting a decoy password. As in the other job class, the
 * constructors pack their arguments into shared untyped slots tagged with a variant number, and
 * run() dispatches on it. The prompt action suspends until PromptCallback or a failed authenticate
 * call resumes it. The other two report through MutableState values and then clear the busy flag
 * held in the cipher slot.
 */
package unnamed

import androidx.compose.runtime.MutableState
import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import com.dranenor.app.MainActivity
import com.dranenor.app.R
import javax.crypto.Cipher
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

class SecureActionJob private constructor(private val variant: Int, private var repository: Any?, private var host: Any?, private var title: Any?, private var subtitle: Any?, private var description: Any?, private var callback: Any?, private var cipher: Any?) {

    /**
     * Variant 2 slots: host is the Context, title and subtitle the two passwords, description the
     * already-set flag, callback the status state and cipher the busy flag.
     */
    constructor(backend: RealBackend, currentPw: String, decoyPw: String, context: Context, isDecoyAlreadySet: MutableState<Boolean>, statusOut: MutableState<String>, busy: MutableState<Boolean>) : this(2, backend, context, currentPw, decoyPw, isDecoyAlreadySet, statusOut, busy)

    /**
     * In variant 0, subtitle holds the prompt subtitle and description the negative button text.
     */
    constructor(activity: MainActivity, title: String, subtitle: String, negativeText: String, callback: LazyProvider, cipher: Cipher) : this(0, null, activity, title, subtitle, negativeText, callback, cipher)

    /**
     * Variant 1 slots: host is onCreated, title the name, subtitle the members, description the
     * option code, callback the error state and cipher the busy flag.
     */
    constructor(backend: RealBackend, onCreated: (String) -> Unit, name: MutableState<String>, members: MutableState<Set<String>>, option: MutableState<String>, errorOut: MutableState<String>, busy: MutableState<Boolean>) : this(1, backend, onCreated, name, members, option, errorOut, busy)

    // The constructor that was used decides which action runs.
    suspend fun run(): Any? = when (variant) {
        0 -> runPrompt()
        1 -> runGroup()
        else -> runDecoy()
    }

    private suspend fun runPrompt(): Any? {
        val frag = host as MainActivity
        val text = title as String
        val crypto = subtitle as String
        val method = description as String
        val callback = callback as LazyProvider
        val cipher = cipher as Cipher
        
        return suspendCancellableCoroutine { continuation ->
            // The callback reaches the prompt through this holder once it exists.
            val promptRef = Ref.ObjectRef<BiometricPrompt>()
            val resultCallback = PromptCallback(continuation, callback, promptRef)
            val executor = frag.mainExecutor
            val prompt = BiometricPrompt(frag, executor, resultCallback)
            // The callback is created before the prompt, so it can only reach the prompt through
            // this holder, which is filled in here.
            promptRef.element = prompt
            val info = BiometricPrompt.PromptInfo.Builder()
                .setTitle(text)
                .setSubtitle(crypto)
                .setNegativeButtonText(method)
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                .build()
            // Cancelling the waiting coroutine also cancels the system prompt.
            continuation.invokeOnCancellation { prompt.cancelAuthentication() }
            // If authenticate throws, the caller gets a PromptFailure with the exception message,
            // or a fixed text when the message is null; the isActive check keeps a continuation
            // that was already resumed or cancelled from being resumed again.
            val failure = runCatching { prompt.authenticate(info, BiometricPrompt.CryptoObject(cipher)) }.exceptionOrNull()
            if (failure != null && continuation.isActive) {
                continuation.resume(PromptFailure(failure.message ?: "prompt unavailable"))
            }
        }
    }

    private suspend fun runGroup() {
        val savedIdentityFlag = cipher as MutableState<Boolean>
        try {
            // The member set becomes a list and the option text is turned into a request type by
            // GroupRequestParser.fromCode.
            val savedIdentity = (repository as RealBackend).registerIdentity((title as MutableState<String>).value, (subtitle as MutableState<Set<String>>).value.toList(), GroupRequestParser.fromCode((description as MutableState<String>).value))
            
            (host as (String) -> Unit).invoke(savedIdentity)
        } catch (e: BackendException) {
            (callback as MutableState<String>).value = e.message ?: "ERR: could not create group"
        } finally {
            // Runs on success, on a caught BackendException and on any other exception, so the
            // busy flag is always reset.
            savedIdentityFlag.value = false
        }
    }

    private suspend fun runDecoy() {
        val backend = repository as RealBackend
        val currentPw = title as String
        val decoyPw = subtitle as String
        val isDecoyAlreadySet = description as MutableState<Boolean>
        
        // A null result counts as success; the status then reads "replaced" or "ok" according to
        // isDecoyAlreadySet, and any error text is shown with a ✗ prefix.
        val error = backend.setDecoyPassword(currentPw, decoyPw)
        (callback as MutableState<String>).value = error?.let { "✗ $it" } ?: (host as Context).getString(if (isDecoyAlreadySet.value) R.string.decoy_status_replaced else R.string.decoy_status_ok)
        (cipher as MutableState<Boolean>).value = false
    }
}
