package unnamed

import android.app.Application
import android.content.Context
import android.os.SystemClock
import com.dranenor.app.R
import java.nio.file.Files
import java.security.SecureRandom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's view model: account, session, connection state, contacts, threads and messages,
 * groups, settings, notices and link state, shared by the screens and MainActivity.
 */
class RealBackend(@JvmField val app: Application) {

    /** The settings the screens show; relay, billing and proxy overrides are laid over them. */
    @JvmField
    val settingsState = CacheMapHolder(AppSettings())

    /** The unlocked session, or null while locked. */
    @JvmField
    @Volatile
    var session: ProviderWrapper? = null

    @JvmField
    var relayOverride: String? = null

    @JvmField
    var billingOverride: String? = null

    @JvmField
    var socksOverride: String? = null

    @JvmField
    var backgroundAt = -1L

    /** Which root screen shows; starts on the boot screen. */
    @JvmField
    val bootState = MutableLiveState<BootState>(BootStates.INSTANCE)

    /** Where the vault and its secret store live. */
    @JvmField
    val config = KeyConfig(app)

    /** Whether a duress password is set. */
    @JvmField
    val duressEnabled = CacheMapHolder(false)

    /** Wrong passwords in a row; at 10 the device's account data is wiped. Kept across restarts. */
    @JvmField
    val failedAttempts = CacheMapHolder(prefs().getInt(KEY_FAILED, 0))

    private fun prefs() = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private fun setFailedAttempts(count: Int) {
        prefs().edit().putInt(KEY_FAILED, count).apply()
        failedAttempts.value = count
    }

    /**
     * Creates the identity's vault on this device, sealed with the password, and opens it. The
     * username is kept as the account's display name.
     */
    suspend fun createIdentity(username: String, password: String) {
        val name = username.trim()
        if (name.isEmpty()) throw IllegalArgumentException(app.getString(R.string.auth_err_username_required))
        if (password.isEmpty()) throw IllegalArgumentException(app.getString(R.string.auth_err_enter_password))
        val store = withContext(Dispatchers.IO) {
            if (Files.exists(config.path) && Files.size(config.path) > 0) {
                throw IllegalStateException(app.getString(R.string.auth_err_identity_exists))
            }
            val blob = Blob.copy(Blob(null, 4194303), name, null, null, 0, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, null, 4194302)
            VaultFiles.createVault(config.path, blob, password, config.getKdfParams(), NativeKdfAdapter.DEFAULT_HASHER, SecureRandom(), EncryptedAttachmentStore.defaultSlots, Handler3(24.toByte()))
        }
        setFailedAttempts(0)
        installSession(store)
    }

    /** Opens the vault with the password; a wrong one counts toward the wipe. */
    suspend fun signIn(context: Context, password: String) {
        if (password.isEmpty()) throw IllegalArgumentException(context.getString(R.string.auth_err_enter_password))
        val store = try {
            withContext(Dispatchers.IO) {
                if (!Files.exists(config.path)) throw IllegalStateException(context.getString(R.string.auth_err_no_identity))
                DuressKeyDeriver(this@RealBackend, password, null, 3).invokeSuspend(Unit) as EncryptedAttachmentStore
            }
        } catch (e: StoreException) {
            setFailedAttempts(failedAttempts.value + 1)
            throw IllegalArgumentException(context.getString(R.string.auth_err_wrong_password), e)
        }
        setFailedAttempts(0)
        installSession(store)
    }

    /** Makes the opened vault the session: its settings show, and the app's content replaces the auth screen. */
    fun installSession(store: EncryptedAttachmentStore) {
        session = ProviderWrapper(store, null, null, null)
        settingsState.value = withEndpoints(store.state.settings.toAppSettings())
        bootState.value = ReadyStates.INSTANCE
    }

    /**
     * Applies a settings change (a function of AppSettings, such as SettingChange) to the shown
     * settings and, when unlocked, to the ones kept in the vault.
     */
    fun updateAccount(change: Function1<Any?, Any?>) {
        val next = change.invoke(settingsState.value) as AppSettings
        settingsState.value = withEndpoints(next)
        val store = session?.store as? EncryptedAttachmentStore ?: return
        val stored = Settings(next)
        store.applyState(StartupMode.PROMPT) { blob ->
            Blob.copy(blob as Blob, null, null, null, 0, null, null, null, null, null, null, 0, null, null, null, stored, null, null, null, null, null, null, 4194303 and 16384.inv())
        }
    }

    /** Startup work, run off the main thread when the application starts. */
    fun boot() {
    }

    /**
     * Points the backend at the given chat server, billing server and SOCKS proxy; a null argument
     * keeps what the settings hold.
     */
    @Synchronized
    fun setEndpoints(relay: String?, billing: String?, socks: String?) {
        if (relay != null) relayOverride = relay
        if (billing != null) billingOverride = billing
        if (socks != null) socksOverride = socks
        settingsState.value = withEndpoints(settingsState.value)
    }

    /** Lays the endpoint overrides over settings read from the vault. */
    fun withEndpoints(settings: AppSettings): AppSettings {
        var mask = 262143
        if (socksOverride != null) mask = mask and 1024.inv()
        if (relayOverride != null) mask = mask and 8192.inv()
        if (billingOverride != null) mask = mask and 16384.inv()
        return AppSettings.`copy$default`(settings, null, false, false, null, null, false, null, null, null, null, socksOverride, null, null, relayOverride, billingOverride, null, null, null, mask)
    }

    fun onBackground() {
        backgroundAt = SystemClock.elapsedRealtime()
    }

    /** Locks the session when the app was away for at least the auto-lock minutes. */
    fun onForeground() {
        val since = backgroundAt
        backgroundAt = -1
        val minutes = settingsState.value.autoLockMinutes
        if (since >= 0 && session != null && minutes != null && SystemClock.elapsedRealtime() - since >= minutes * 60_000L) {
            lock()
        }
    }

    /** Called when the boot screen is done: the app's content if unlocked, else the auth screen. */
    fun finishBoot() {
        bootState.value = if (session != null) ReadyStates.INSTANCE else ErrorStates.INSTANCE
    }

    /** Closes the unlocked session; the vault must be opened again. */
    fun lock() {
        (session?.store as? EncryptedAttachmentStore)?.close()
        session = null
        if (bootState.value === ReadyStates.INSTANCE) {
            bootState.value = ErrorStates.INSTANCE
        }
    }

    companion object {
        const val PREFS = "dranenor.backend"
        const val KEY_FAILED = "failed_attempts"
    }
}
