/*
 * Runs one of four suspend actions chosen by the constructor that built the job: a password check,
 * identity creation, a media send and the upload step that the media send schedules. Each
 * constructor packs its arguments into the same untyped slots with a variant number, and run()
 * dispatches on that number to a method that casts the slots back. Results and errors go back to
 * the caller by writing MutableState values. The media action hands the backend a lambda that
 * builds a variant 3 job of this class, and that job in turn hands the chat service a FileSendJob.
 */
package unnamed

import androidx.compose.runtime.MutableState
import android.content.Context
import com.dranenor.app.R

/**
 * The meaning of repository, input, output and extra differs by variant, so each run method must
 * cast them in the same order its constructor stored them.
 */
class AsyncActionJob private constructor(private val variant: Int, private var repository: Any?, private var input: Any?, private var output: Any?, private var extra: Any?) {
    /**
     * Holds the ProviderWrapper for variant 3 and the file bytes for variant 2; other variants
     * leave it null.
     */
    private var stash: Any? = null

    /**
     * Variant 1 stores the user id state in input, the display name state in output and the
     * identity result state in extra.
     */
    constructor(backend: RealBackend, userIdIn: MutableState<String>, displayNameIn: MutableState<String>, identityOut: MutableState<String>) : this(1, backend, userIdIn, displayNameIn, identityOut)

    /** The form TaskRunnable calls: the continuation slot of a suspend lambda is unused. */
    constructor(backend: RealBackend, userIdIn: MutableState<String>, displayNameIn: MutableState<String>, identityOut: MutableState<String>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(backend, userIdIn, displayNameIn, identityOut)

    /**
     * Variant 3 keeps chatId in repository and the data in input; runUpload reads them back from
     * those slots.
     */
    constructor(session: ProviderWrapper, data: ByteArray, encryptionEnum: String, senderName: String, chatId: String) : this(3, chatId, data, encryptionEnum, senderName) {
        stash = session
    }

    /**
     * Variant 0 keeps the Context in extra so runPassword can load its localized message.
     */
    constructor(context: Context, backend: RealBackend, passwordIn: MutableState<String>, errorOut: MutableState<String>) : this(0, backend, passwordIn, errorOut, context)

    /**
     * Variant 2 keeps the selection in input, chatId in output and the options in extra.
     */
    constructor(backend: RealBackend, data: ByteArray, selection: FileSelection, chatId: String, options: CachedResponse) : this(2, backend, selection, chatId, options) {
        stash = data
    }

    // The constructor that was used decides which action runs.
    suspend fun run(): Any? = when (variant) {
        0 -> runPassword()
        1 -> runCreateIdentity()
        2 -> runMedia()
        else -> runUpload()
    }

    private suspend fun runPassword() {
        val passwordIn = input as MutableState<String>
        val errorOut = output as MutableState<String>
        val ctx = extra as Context
        
        // An empty password stops here with a localized message, and the backend is never asked.
        if (passwordIn.value.isEmpty()) {
            errorOut.value = ctx.getString(R.string.auth_err_enter_password)
            return
        }
        
        val verified = (repository as RealBackend).verifyPassword(passwordIn.value)
        // Whatever verifyPassword returns replaces the earlier message in errorOut.
        errorOut.value = verified
    }

    private suspend fun runCreateIdentity() {
        val identityOut = extra as MutableState<String>
        val backend = repository as RealBackend
        val userId = (input as MutableState<String>).value
        val displayName = (output as MutableState<String>).value
        val identity = backend.createIdentity(userId, displayName, "")
        identityOut.value = identity
    }

    private suspend fun runMedia() {
        val backend = repository as RealBackend
        val data = stash as ByteArray
        val fileInfo = (input as PickedFile).fileInfo
        val encryptionEnum = fileInfo.first
        val senderName = fileInfo.second
        val chatId = output as String
        val options = extra as CachedResponse
        val session = backend.session
        // Without a session the method returns without any error or state change.
        if (session != null) {
            // Empty data throws before the tracker phase is set, so no transfer is marked as
            // started.
            if (data.isEmpty()) {
                throw BackendException("ERR: could not read file", 0)
            }
            backend.transferTracker?.setPhase(2)
            // The upload itself runs as a separate job handed to the backend.
            backend.storeEntry(session, chatId, options) { AsyncActionJob(session, data, encryptionEnum, senderName, chatId).run() }
        }
    }

    private suspend fun runUpload() {
        val chatSvc = (stash as ProviderWrapper).chatService as ChatService
        val data = input as ByteArray
        val encryptionEnum = output as String
        val chatId = repository as String
        val senderName = extra as String
        // FileSendJob is built inside the lambda, so it exists only when sendFile invokes it.
        chatSvc.sendFile { FileSendJob(data, chatSvc, encryptionEnum, chatId, senderName).run() }
    }
}
