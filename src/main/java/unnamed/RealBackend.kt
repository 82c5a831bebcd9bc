package unnamed

import android.app.Application
import android.os.SystemClock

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

    /** Drops the unlocked session; the vault must be opened again. */
    fun lock() {
        session = null
        if (bootState.value === ReadyStates.INSTANCE) {
            bootState.value = ErrorStates.INSTANCE
        }
    }
}
