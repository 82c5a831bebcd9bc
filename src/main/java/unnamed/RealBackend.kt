package unnamed

import android.app.Application
import android.content.Context
import android.os.SystemClock
import com.dranenor.app.R
import java.io.IOException
import java.security.SecureRandom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The app's view model: account, session, connection state, contacts, threads and messages,
 * groups, settings, notices and link state, shared by the screens and MainActivity.
 */
class RealBackend(@JvmField val app: Application) {

    /** Where the backend's own work runs; it lives as long as the app. */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The getter form some callers use for scope. */
    fun getScope(): CoroutineScope = scope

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

    /** Notices, seen notices and known app versions. */
    @JvmField
    val sessionTracker = PreferenceStore(app, "dranenor.notices")

    /** The dead-man switch, armed from the wipeAfterDays setting at each unlock. */
    @JvmField
    val keyStore = WipeTimer(app)

    /** The chat server connection as the screens show it. */
    @JvmField
    val connectionState = CacheMapHolder<ConnectionStatus>(ConnectionStatus.offline)

    /** The desktop link: pairs a scanned link code, unlinks (RelayLink.kt). */
    @JvmField
    val logger = AppContext(scope)

    /** The backend's own preferences and the unlocked session, as the total wipe clears them. */
    @JvmField
    val vault = SecureVault(this)

    /** Whether a duress password is set. */
    @JvmField
    val duressEnabled = CacheMapHolder(false)

    /** duressEnabled under the name the security settings read. */
    @JvmField
    val duressState = duressEnabled

    /** settingsState under the name the security settings read. */
    @JvmField
    val protectionState = settingsState

    /** The open vault's blocked contact ids: the chat service's mutedPeers while a session is open. */
    @JvmField
    val blockedIds = CacheMapHolder<Set<String>>(emptySet())

    /** blockedIds under the name the security settings read. */
    @JvmField
    val relayConfig = blockedIds

    /** Whether biometric unlock is set up. */
    @JvmField
    val biometricEnabled = CacheMapHolder(false)

    /** biometricEnabled under the name the security settings read. */
    @JvmField
    val decoyState = biometricEnabled

    /** The desktop link as the screens show it, following the link manager's events. */
    @JvmField
    val linkState = CacheMapHolder<LinkState>(LinkIdle.INSTANCE)

    /** Days left on a redeemed access key; 0 without one. */
    @JvmField
    val accessKeyState = CacheMapHolder(0)

    /** What the vault and its attachments take on the device, as a backup would hold them. */
    @JvmField
    val backupState = CacheMapHolder(StorageUsage(0L))

    /** A one-off notice for the settings screen (such as a finished backup export), or null. */
    @JvmField
    val noticeMessage = CacheMapHolder<String?>(null)

    /** The open vault's contacts (id and name), which the blocked list names its ids by. */
    @JvmField
    val proxyConfig = CacheMapHolder<List<UserEntry>>(emptyList())

    init {
        scope.launch { logger.state.collect { linkState.value = LinkState.of(it) } }
    }

    /** The device's kind of biometrics for the settings' biometric row, or null without any. */
    fun openSession(): BioKind? {
        val pm = app.packageManager
        return when {
            pm.hasSystemFeature(android.content.pm.PackageManager.FEATURE_FINGERPRINT) -> BioKind.Fingerprint
            pm.hasSystemFeature(android.content.pm.PackageManager.FEATURE_FACE) -> BioKind.Face
            else -> null
        }
    }

    /** Takes the id off the open vault's blocked list (ChatActionSuspend's unmute). */
    fun unblock(id: String) {
        val service = chat ?: return
        ChatActionSuspend(service, id, null, 8).invokeSuspend(Unit)
    }

    /**
     * Redeems an access key at the billing server and keeps its day tokens in the vault; onResult
     * gets the error text, or null once redeemed, on the main thread.
     */
    fun redeemAccessKey(code: String, onResult: (String?) -> Unit) {
        scope.launch {
            val error = try {
                val store = session?.store as? EncryptedAttachmentStore ?: throw BackendException(app.getString(R.string.link_err_locked))
                val billing = settingsState.value.billingURL
                val tokens = TokenRedeemer(BillingApi(relayHttp)).redeem(code.trim(), billing).map { t ->
                    kotlinx.serialization.json.buildJsonObject {
                        put("id", kotlinx.serialization.json.JsonPrimitive(t.id.toString()))
                        put("t", kotlinx.serialization.json.JsonPrimitive(java.util.Base64.getEncoder().encodeToString(t.t)))
                        put("sig", kotlinx.serialization.json.JsonPrimitive(java.util.Base64.getEncoder().encodeToString(t.sig)))
                    }
                }
                store.applyState(StartupMode.PROMPT) { blob ->
                    val kept = ArrayList<Any?>((blob as Blob).accessTokens ?: emptyList<Any?>())
                    kept.addAll(tokens)
                    Blob.copy(blob, null, null, null, 0, null, null, null, null, null, null, 0, null, null, kept, null, null, null, null, null, null, null, 4194303 and 8192.inv())
                }
                accessKeyState.value = daysLeft(store)
                null
            } catch (e: ApiException) {
                e.detail ?: e.code
            } catch (e: BackendException) {
                e.message
            }
            android.os.Handler(android.os.Looper.getMainLooper()).post { onResult(error) }
        }
    }

    /** Days from today that the vault's access tokens cover (each token's name starts with its epoch day). */
    private fun daysLeft(store: EncryptedAttachmentStore): Int {
        val today = System.currentTimeMillis().floorDiv(86_400_000L)
        return (store.state.accessTokens ?: emptyList<Any>()).filterIsInstance<kotlinx.serialization.json.JsonObject>().mapNotNull { o ->
            val t = (o["t"] as? kotlinx.serialization.json.JsonPrimitive)?.content ?: return@mapNotNull null
            val bytes = try { java.util.Base64.getDecoder().decode(t) } catch (e: IllegalArgumentException) { return@mapNotNull null }
            if (bytes.size < 8) null else java.nio.ByteBuffer.wrap(bytes, 0, 8).long
        }.filter { it >= today }.toSet().size
    }

    /** The backup of the open vault sealed with the passphrase (VaultOperation kind 8). */
    @Throws(BackendException::class)
    fun exportBackup(passphrase: String): ByteArray {
        val wrapper = session ?: throw BackendException(app.getString(R.string.backup_err_locked))
        return VaultOperation(wrapper, passphrase, this, null, 8.toByte()).invoke(scope, null) as ByteArray
    }

    /** The settings dialog's form: seals the decoy with the open session's password; a refusal throws with its text. */
    @Throws(BackendException::class)
    fun setDecoyPassword(password: String) {
        val error = kotlinx.coroutines.runBlocking { setDecoyPassword(sessionPassword ?: "", password) }
        if (error != null) throw BackendException(error)
    }

    /**
     * Seals a decoy profile (an empty account under the same name) into a free slot of the vault,
     * or over the earlier decoy; signing in with decoyPw opens it. The error text, or null once set.
     */
    suspend fun setDecoyPassword(currentPw: String, decoyPw: String): String? = withContext(Dispatchers.IO) {
        val store = session?.store as? EncryptedAttachmentStore ?: return@withContext app.getString(R.string.home_err_locked)
        if (decoyPw.isEmpty()) return@withContext app.getString(R.string.decoy_err_empty)
        if (decoyPw == currentPw) return@withContext app.getString(R.string.decoy_err_same)
        val salt = config.getKdfParams()
        if (!VaultFiles.hashPassword(NativeKdfAdapter.DEFAULT_HASHER, currentPw, salt).contentEquals(store.key)) return@withContext app.getString(R.string.auth_err_wrong_password)
        val slot = (store.getOccupiedSlots().map { (it as Number).toInt() }.firstOrNull { it != store.accountSlot }
            ?: store.getAvailableSlots().map { (it as Number).toInt() }.shuffled(SecureRandom()).firstOrNull())
            ?: return@withContext app.getString(R.string.decoy_err_no_slot)
        val decoy = Blob.copy(Blob(null, 4194303), store.state.usernameDisplay, null, null, 0, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, listOf(slot), EncryptedAttachmentStore.defaultSlots, 4194303 and 3145729.inv())
        VaultFiles.migrateStore(config.path, store.key, Serializer.serialize(decoy), slot, SecureRandom(), VaultFiles.hashPassword(NativeKdfAdapter.DEFAULT_HASHER, decoyPw, salt))
        // The account keeps the decoy's slot as taken, so no later decoy or account overwrites another slot.
        store.applyState(StartupMode.PROMPT) { blob ->
            Blob.copy(blob as Blob, null, null, null, 0, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, listOf(store.accountSlot, slot), null, 4194303 and 1048576.inv())
        }
        null
    }

    /**
     * Creates a group of the members with the name (the new-group dialog) through the chat
     * service's GroupCreateAction, which tells the members; the home list shows it from the chat's
     * groups. Returns its id; a refusal (more than 20 members, offline) throws BackendException with
     * the text shown.
     */
    suspend fun registerIdentity(name: String, members: List<String>, option: GroupRequest?): String {
        val service = chat ?: throw BackendException(app.getString(R.string.home_err_locked))
        if (name.isBlank()) throw BackendException(app.getString(R.string.group_err_name))
        if (members.isEmpty()) throw BackendException(app.getString(R.string.group_err_members))
        val group = withContext(Dispatchers.IO) {
            try {
                GroupCreateAction(service, name.trim(), members, option ?: GroupRequest.ALERT, null, null).invokeSuspend(Unit) as GroupInfo
            } catch (e: ChatException) {
                throw BackendException(e.message ?: "ERR: could not create group")
            }
        }
        return group.id
    }

    /** The open vault's contacts as the blocked list names them. */
    private fun contactEntries(store: EncryptedAttachmentStore): List<UserEntry> =
        (store.state.contacts ?: emptyList<Any>()).filterIsInstance<kotlinx.serialization.json.JsonObject>().mapNotNull { c ->
            fun str(key: String) = (c[key] as? kotlinx.serialization.json.JsonPrimitive)?.content
            val id = str("hash") ?: str("id") ?: return@mapNotNull null
            UserEntry(id, str("name") ?: id)
        }

    /** The bytes of the vault file and its attachments. */
    private fun storageBytes(): Long {
        val vault = config.path.toFile()
        val attachments = VaultFiles.getAttachmentsDir(config.path).toFile()
        return vault.length() + attachments.walkTopDown().filter { it.isFile }.sumOf { it.length() }
    }

    /**
     * Wrong passwords in a row, kept across restarts; the auth screen warns from 7, and the tenth
     * wipes everything (wipe()).
     */
    @JvmField
    val failedAttempts = CacheMapHolder(prefs().getInt(KEY_FAILED, 0))

    private fun prefs() = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private fun setFailedAttempts(count: Int) {
        prefs().edit().putInt(KEY_FAILED, count).apply()
        failedAttempts.value = count
    }

    /**
     * Creates the identity's vault on this device, sealed with the password, and opens it; the
     * vault holds only this account afterwards. The username is kept as the account's display name.
     */
    suspend fun createIdentity(username: String, password: String) {
        val name = username.trim()
        if (name.isEmpty()) throw IllegalArgumentException(app.getString(R.string.auth_err_username_required))
        if (password.isEmpty()) throw IllegalArgumentException(app.getString(R.string.auth_err_enter_password))
        val store = withContext(Dispatchers.IO) {
            val blob = Blob.copy(Blob(null, 4194303), name, null, null, 0, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, null, 4194302)
            VaultFiles.createVault(config.path, blob, password, config.getKdfParams(), NativeKdfAdapter.DEFAULT_HASHER, SecureRandom(), EncryptedAttachmentStore.defaultSlots, Handler3(24.toByte()))
        }
        setFailedAttempts(0)
        sessionPassword = password
        installSession(store)
    }

    /**
     * Opens the vault with the password; a wrong one counts toward the wipe. The duress password
     * (DuressKeyDeriver mode 2) wipes everything, which leaves the count at 0, and reads as a wrong one.
     */
    suspend fun signIn(context: Context, password: String) {
        if (password.isEmpty()) throw IllegalArgumentException(context.getString(R.string.auth_err_enter_password))
        val store = try {
            withContext(Dispatchers.IO) {
                if (DuressKeyDeriver(this@RealBackend, password, null, 2).invokeSuspend(Unit) == true) { wipe(); throw IllegalArgumentException(context.getString(R.string.auth_err_wrong_password)) }
                DuressKeyDeriver(this@RealBackend, password, null, 3).invokeSuspend(Unit) as EncryptedAttachmentStore
            }
        } catch (e: Exception) {
            // A missing vault reads like a wrong password, so the device does not tell whether an
            // identity is there.
            if (e !is StoreException && e !is IOException) throw e
            setFailedAttempts(failedAttempts.value + 1)
            if (failedAttempts.value >= 10) withContext(Dispatchers.IO) { wipe() }
            throw IllegalArgumentException(context.getString(R.string.auth_err_wrong_password), e)
        }
        setFailedAttempts(0)
        sessionPassword = password
        installSession(store)
    }

    /** The unlocked session's password, which biometric enrolment seals; null while locked. */
    @Volatile
    private var sessionPassword: String? = null

    /** The password sealed for biometric unlock, or null while biometric unlock is not set up. */
    private fun biometricSecret(): ByteArray? = try {
        config.storeBytes().get(BIO_SECRET)
    } catch (e: Exception) {
        null
    }

    /** The biometric toggle's off: deletes the password sealed for biometric unlock; biometricEnabled follows. */
    fun refreshBiometricFlag() {
        try {
            config.storeBytes().secrets.getSecretFile(BIO_SECRET).delete()
            BiometricKey.delete()
        } catch (e: Exception) {
            // An unreadable store holds no usable sealed password either.
        }
        biometricEnabled.value = biometricSecret() != null
    }

    /** Biometric unlock is offered once it is set up (a password is sealed for it). */
    suspend fun biometricAvailability(): BioAvailability = withContext(Dispatchers.IO) {
        if (biometricSecret() != null) BioAvailability.Available(BioKind.Generic) else BioAvailability.Unavailable
    }

    /**
     * Unlocks with the password sealed for biometric unlock, after the biometric prompt
     * (SecureActionJob) opens it.
     */
    suspend fun unlockWithBiometrics(policy: PromptPolicy): UnlockWithBiometricsResult =
        BiometricUnlock.unlock(this, policy, biometricSecret())

    /** Turns biometric unlock on (the settings' biometric toggle); the error text, or null once set up. */
    suspend fun enableBiometrics(policy: PromptPolicy): String? =
        BiometricUnlock.enrol(this, policy, sessionPassword)

    /**
     * Restores an exported backup (VaultOperation kind 9; a wrong passphrase is its
     * WrongPassphraseException) into a new vault sealed with newPassword, and opens it.
     */
    suspend fun restoreBackup(context: Context, bytes: ByteArray, passphrase: String, newPassword: String) {
        if (newPassword.isEmpty()) throw IllegalArgumentException(context.getString(R.string.auth_err_enter_password))
        val store = withContext(Dispatchers.IO) {
            val manifest = VaultOperation(bytes, passphrase, this@RealBackend, null, 9.toByte()).invoke(this, null) as AttachmentManifest
            val created = VaultFiles.createVault(config.path, manifest.state, newPassword, config.getKdfParams(), NativeKdfAdapter.DEFAULT_HASHER, SecureRandom(), EncryptedAttachmentStore.defaultSlots, Handler3(24.toByte()))
            for ((id, holder) in manifest.attachments) created.writeAttachment(id, holder.bytes)
            created
        }
        setFailedAttempts(0)
        sessionPassword = newPassword
        installSession(store)
    }

    /** BackupRestoreValidator's form: the error text, or null once restored. */
    suspend fun restoreBackup(bytes: ByteArray, passphrase: String, newPassword: String): String? = try {
        restoreBackup(app, bytes, passphrase, newPassword)
        null
    } catch (e: BackendException) {
        e.message
    } catch (e: StoreException) {
        e.message
    }

    /** Unlocks with the password; the error text, or null once unlocked. */
    suspend fun verifyPassword(password: String): String? = try {
        signIn(app, password)
        null
    } catch (e: IllegalArgumentException) {
        e.message
    }

    /** Makes the opened vault the session: its settings show, and the app's content replaces the auth screen. */
    fun installSession(store: EncryptedAttachmentStore) {
        (session?.job as? kotlinx.coroutines.Job)?.cancel()
        session = ProviderWrapper(store, null, ServerInfo(ChatRepository(this, store), scope), null)
        settingsState.value = withEndpoints(store.state.settings.toAppSettings())
        keyStore.configure(store.state.settings.wipeAfterDays)
        @Suppress("UNCHECKED_CAST")
        blockedIds.value = ((store.state.blockedHashes ?: emptyList<Any>()) as List<String>).toSet()
        biometricEnabled.value = biometricSecret() != null
        proxyConfig.value = contactEntries(store)
        backupState.value = StorageUsage(storageBytes())
        accessKeyState.value = daysLeft(store)
        startChat(store)
        bootState.value = ReadyStates.INSTANCE
    }

    /** The signed-in account's chat service, or null while locked. */
    @JvmField
    @Volatile
    var chat: ChatService? = null

    /** connectionState in ConnectionState order, as the home screen reads it. */
    @JvmField
    val connection: kotlinx.coroutines.flow.StateFlow<ConnectionState> = connectionState
        .map { s -> ConnectionState.values()[maxOf(0, STATUS_ORDER.indexOf(s))] }
        .stateIn(scope, SharingStarted.Eagerly, ConnectionState.OFFLINE)

    // The home screen's state (HomeScreenKt reads these fields), fed by the chat service.
    /** Direct threads: peers opened here or heard from. */
    @JvmField
    val peers = CacheMapHolder<List<PeerState>>(emptyList())

    /** Each thread's messages by its key (peer or channel id). */
    @JvmField
    val messagesByKey = CacheMapHolder<Map<String, List<TimedEntry>>>(emptyMap())

    @JvmField
    val settings = settingsState

    @JvmField
    val notices = CacheMapHolder<List<ChatService.Notice>>(emptyList())

    @JvmField
    val unreadNotices = CacheMapHolder(0)

    @JvmField
    val pendingUpdate = CacheMapHolder<PendingUpdate?>(null)

    @JvmField
    val channels = CacheMapHolder<List<ChannelState>>(emptyList())

    /** The known peers, for sender names. */
    @JvmField
    val contacts = peers

    /** The chat screen's names: the threads' messages, the groups, and this account's id. */
    val messages get() = messagesByKey
    val groups get() = channels

    /** The security settings overview's names (SettingsRenderer): contacts, access-key days, biometric unlock, wrong passwords, desktop link. */
    @JvmField
    val peersState = peers

    @JvmField
    val accessDaysState = accessKeyState

    @JvmField
    val biometricState = biometricEnabled

    @JvmField
    val failedState = failedAttempts

    @JvmField
    val desktopState = linkState

    /** openSession under the name the settings overview calls: the device's kind of biometrics, or null. */
    fun detectBiometricKind(): BioKind? = openSession()
    fun selfId(): String? = chat?.account

    // The chat screen's views of the chat service (ChatRenderer reads them).
    /** The chat shown now; its incoming messages are read as they arrive. */
    @JvmField
    val openChat = CacheMapHolder<String?>(null)

    /** The peers typing to this account now. */
    @JvmField
    val typing = CacheMapHolder<Set<String>>(emptySet())

    fun typingPeers() = typing

    /** Attachment sends under way (message id -> fraction sent); the chat service sends each in one piece, so none shows. */
    @JvmField
    val transfers = CacheMapHolder<Map<String, Float>>(emptyMap())

    fun progressFlow() = transfers

    /** The peers the server reports online; the chat service takes no presence from the server yet. */
    @JvmField
    val presence = CacheMapHolder<Set<String>>(emptySet())

    fun presenceFlow() = presence

    /**
     * For each group channel: who read its latest message, its members' records and its events.
     * The home list's channels are kept here, not by the chat service, so no member reports them.
     */
    @JvmField
    val groupSeen = CacheMapHolder<Map<String, Set<String>>>(emptyMap())

    fun seenBy() = groupSeen

    @JvmField
    val peerLists = CacheMapHolder<Map<String, List<Member>>>(emptyMap())

    @JvmField
    val groupEvents = CacheMapHolder<List<String>>(emptyList())

    /** Each chat's disappearing-message timer in seconds, as set in the chat (0: off); the chat service's chatTimers. */
    @JvmField
    val chatTimers = CacheMapHolder<Map<String, Long>>(emptyMap())

    /** The timer of what is sent in the chat (the chat service's nextPosition), or null when off. */
    fun timerFor(peer: String): Long? = chat?.nextPosition(peer)?.toLong()

    fun setChatTimer(peer: String, seconds: Long) {
        chatTimers.value = chatTimers.value + (peer to seconds)
    }

    /** Sends a text to the chat, disappearing after the chat's timer; returns its message id. */
    fun sendText(peer: String, text: String): String {
        val service = chat ?: throw ActionException(app.getString(R.string.home_err_locked))
        return service.sendText(peer, text, service.nextPosition(peer))
    }

    /** Unsent text typed into each chat, kept in the open vault (ChannelChange kind 4, which sending clears too). */
    fun draftFor(peer: String): String = ((session?.store as? EncryptedAttachmentStore)?.state?.drafts?.get(peer) as? String) ?: ""

    fun setDraft(peer: String, text: String) {
        val open = session ?: return
        scope.launch(draftWrites) { ChannelChange(open, text, peer, null, 4).invoke() }
    }

    /** Draft writes run one at a time, in the order typed. */
    private val draftWrites = Dispatchers.IO.limitedParallelism(1)

    /** A voice note's or attachment's bytes, or null when they are not here. */
    fun fileBytes(message: TimedEntry): ByteArray? =
        message.voiceData?.bytes ?: message.attachmentId?.let { id -> chat?.mediaCache?.let { synchronized(it) { it[id] } } }

    /** An attachment's bytes by its message id, or null when they are not here. */
    fun loadEntryBytes(entry: AttachmentEntry): ByteArray? =
        session?.let { findRecord(it, entry.id) }?.let { fileBytes(it) }

    /** An image message's bytes (the message row's name). */
    fun loadEntryBytes(message: TimedEntry): ByteArray? = fileBytes(message)

    /** This account's id while a session is open. */
    fun getSessionId(): String? = (session?.chatService as? ChatService)?.selfId()

    /** When the peer read this message (while its read receipt is kept), or null. */
    fun deliveryInfo(id: String): java.time.Instant? = chat?.readReceipts?.value?.values?.firstNotNullOfOrNull { it[id] }

    /** What was stripped from the attachment of this message before it was sent, by message id. */
    private val scrubReports = HashMap<String, CachedResponse>()

    fun scrubInfo(id: String): CachedResponse? = synchronized(scrubReports) { scrubReports[id] }

    /** Puts the id on the open vault's blocked list: the chat service mutes it, and the vault keeps it (SetUpdateFunction). */
    fun block(id: String) {
        val service = chat ?: return
        service.mutedPeers.value = service.mutedPeers.value + id
        EncryptedAttachmentStore.applyUpdate(service.store, SetUpdateFunction(service, 2))
    }

    /** This account leaves the channel (a group's members are told, ChatActionSuspend kind 4); it stays on the list, marked left. */
    fun leaveChannel(id: String) {
        val service = chat
        if (service?.findGroup(id) != null) groupCommand { ChatActionSuspend(service, id, null, 4).invokeSuspend(Unit) }
        else channels.value = channels.value.map { if (it.id == id) ChannelState(it.id, it.name, it.members - (selfId() ?: ""), true, it.ownerId) else it }
    }

    /** Burns the channel: a group for every member (ChatActionSuspend kind 1, the creator only), with its messages; it goes from the list. */
    fun burnChannel(id: String) {
        val service = chat
        if (service?.findGroup(id) != null) groupCommand { ChatActionSuspend(service, id, null, 1).invokeSuspend(Unit) }
        else channels.value = channels.value.filter { it.id != id }
    }

    /** Adds the peer to the channel's members (a group's through GroupCommandTask kind 0, the creator only). */
    fun addChannelMember(id: String, peer: String) {
        val service = chat
        if (service?.findGroup(id) != null) groupCommand { GroupCommandTask(service, id, peer, null, 0).invokeSuspend(Unit) }
        else channels.value = channels.value.map { if (it.id == id && peer !in it.members) ChannelState(it.id, it.name, it.members + peer, it.left, it.ownerId) else it }
    }

    /** The phase of a file being sent through AsyncActionJob (2: uploading, 0: done). */
    @JvmField
    val transferTracker = TransferTracker()

    /**
     * The send of a picked file (AsyncActionJob) or image (ImageStoreJob) to a chat: runs the
     * upload; the outgoing message it adds keeps the scrub report for its info sheet.
     */
    suspend fun storeEntry(@Suppress("UNUSED_PARAMETER") session: ProviderWrapper, chatId: String, report: CachedResponse, upload: suspend () -> Any?) {
        val before = chat?.messagesByChannel?.value?.get(chatId).orEmpty().map { it.id }.toSet()
        try {
            upload()
            chat?.messagesByChannel?.value?.get(chatId).orEmpty().firstOrNull { it.id !in before && it.direction == MessageDirection.OUTGOING }
                ?.let { m -> synchronized(scrubReports) { scrubReports[m.id] = report } }
        } finally {
            transferTracker.setPhase(0)
        }
    }

    /** AsyncActionJob's form of createIdentity: with a decoy password, that is set too. The error text, or null once done. */
    suspend fun createIdentity(username: String, password: String, decoyPassword: String): String? = try {
        createIdentity(username, password)
        if (decoyPassword.isEmpty()) null else setDecoyPassword(password, decoyPassword)
    } catch (e: IllegalArgumentException) {
        e.message
    }

    /** Burns a direct thread here: its messages go, the thread stays open. */
    fun burnThread(peer: String) {
        val service = chat ?: return
        while (true) {
            val current = service.messagesByChannel.value
            if (peer !in current || service.messagesByChannel.compareAndSet(current, current + (peer to emptyList()))) break
        }
    }

    /** The chat's last error text (shown under the identity line). */
    @JvmField
    val errorText = CacheMapHolder<String?>(null)

    /** The signed-in account (SignedInAccount), null while locked. */
    @JvmField
    val identity = IdentityHolder()

    /** Hex SHA-256 of the account's identity public key; empty before registration. */
    fun fingerprint(): String {
        val key = chat?.identityKey ?: return ""
        return java.security.MessageDigest.getInstance("SHA-256").digest(key).joinToString("") { "%02x".format(it) }
    }

    /** Opens a direct thread with a username (an empty channel of the chat); the error text, or null once it is on the list. */
    fun openChannel(name: String): String? {
        if (name.isEmpty()) return app.getString(R.string.dlg_open_channel_msg)
        val service = chat ?: return app.getString(R.string.home_err_locked)
        val failure = service.openChannel(name)
        if (failure == null) {
            // Its chat shows; the thread reaches the list from the chat's channels.
            openChat.value = name.trim()
            // The peer's identity key is asked for, as a contact's channel is (its safety number on the peer sheet);
            // a refused reconnect leaves its reason in service.errorFlow.
            scope.launch { try { service.syncChannel(name) } catch (e: ChatException) {} }
        }
        return failure
    }

    /** Gives a thread or channel a new shown name. */
    fun rename(entry: ListEntry, name: String) {
        when (entry) {
            // A thread is renamed on the chat's thread list (GroupCommandTask kind 4).
            is PeerEntry -> chat?.let { GroupCommandTask(name, it, entry.peer.id, null).invokeSuspend(Unit) }
            is ChannelEntry -> {
                val service = chat
                // A group is renamed for every member (GroupCommandTask kind 5, the creator only).
                if (service?.findGroup(entry.channel.id) != null) groupCommand { GroupCommandTask(service, entry.channel.id, name, null, 5).invokeSuspend(Unit) }
                else channels.value = channels.value.map { if (it.id == entry.channel.id) ChannelState(it.id, name, it.members, it.left, it.ownerId) else it }
            }
        }
    }

    /** The group creator removes a member for everyone (GroupCommandTask kind 3); the refusal's text, or null. */
    fun removeGroupMember(groupId: String, memberId: String): String? {
        val service = chat ?: return app.getString(R.string.home_err_locked)
        return try {
            GroupCommandTask(service, groupId, memberId, null, 3).invokeSuspend(Unit)
            null
        } catch (e: ChatException) {
            e.message
        }
    }

    /** Runs a group command of the chat service; its refusal is the error text shown. */
    private fun groupCommand(job: () -> Any?) {
        try {
            job()
        } catch (e: ChatException) {
            errorText.value = e.message
        }
    }

    /** Removes a thread (its messages too) or a channel from the list. */
    fun remove(entry: ListEntry) {
        when (entry) {
            is PeerEntry -> chat?.let { c ->
                c.messagesByChannel.value = c.messagesByChannel.value - entry.peer.id
                c.setThreads(c.channels.value.filter { it.id != entry.peer.id })
            }
            is ChannelEntry -> {
                val service = chat
                // A group is left (the members are told), then it and its messages go from here (ChatActionSuspend kind 3).
                if (service?.findGroup(entry.channel.id) != null) groupCommand { ChatActionSuspend(service, entry.channel.id, null, 3).invokeSuspend(Unit) }
                else channels.value = channels.value.filter { it.id != entry.channel.id }
            }
        }
    }

    /** Nudges the chat service's link (the home screen's Reconnect): ChatService.reconnect. */
    fun reconnect() {
        chat?.reconnect()
    }

    /** The billing server's HTTP client. */
    private val relayHttp by lazy { okhttp3.OkHttpClient() }

    /** "Set and reconnect": the link is closed and connects again with the settings' server and SOCKS proxy. */
    fun relink() {
        val service = chat ?: return
        service.disconnect()
        scope.launch { try { service.connect() } catch (e: ChatException) { } }
    }

    /**
     * Starts the account's chat service: it connects to the relay URL of the settings through
     * their SOCKS proxy (both read on every connect) and its state shows in connectionState.
     */
    private fun startChat(store: EncryptedAttachmentStore) {
        chat?.disconnect()
        val account = listOf(store.state.usernameHash, store.state.usernameDisplay).firstOrNull { !it.isNullOrBlank() } ?: return
        val config = ConfigProvider {
            val settings = settingsState.value
            RelayConfig(settings.relayURL, emptyMap(), RelaySession.createHttpClient(settings.socksProxy))
        }
        identity.account = SignedInAccount(store.state.usernameDisplay ?: account)
        val service = ChatService(account, config, scope, { settingsState.value }, store)
        service.mutedPeers = blockedIds
        service.chatTimers = chatTimers
        chat = service
        session?.chatService = service
        session?.value = service
        // VaultOperation mode 6 (ViewModelCoroutine2's ChatSyncLambda) forwards the chat service's
        // flows to the screens' flows through RelayFlowCollector and EventDispatcher; lock cancels it.
        session?.job = ContextSwitch.launch(scope, null, null, VaultOperation(service, this, null, 6.toByte()), 3)
        scope.launch {
            // The open chat's incoming messages are read as they arrive.
            service.messagesByChannel.collect { if (chat === service) openChat.value?.let { service.markRead(it) } }
        }
        // The seen notice ids are kept in the notices preferences (ViewModelCoroutine kind 1 adds to them).
        service.settings = sessionTracker
        service.seenIds.addAll(sessionTracker.seenIds())
        scope.launch {
            service.notices.collect { if (chat === service) notices.value = service.notices.value }
        }
        scope.launch {
            service.badgeCount.collect { if (chat === service) unreadNotices.value = service.badgeCount.value }
        }
        scope.launch {
            try {
                service.connect()
            } catch (e: ChatException) {
                // The reason stays in service.errorFlow; the state shows offline.
            }
        }
    }

    /**
     * Applies a settings change (a function of AppSettings, such as SettingChange) to the shown
     * settings and, when unlocked, to the ones kept in the vault.
     */
    fun updateAccount(change: Function1<Any?, Any?>) {
        val next = change.invoke(settingsState.value) as AppSettings
        settingsState.value = withEndpoints(next)
        val store = session?.store as? EncryptedAttachmentStore ?: return
        keyStore.configure(next.wipeAfterDays)
        val stored = Settings(next)
        store.applyState(StartupMode.PROMPT) { blob ->
            Blob.copy(blob as Blob, null, null, null, 0, null, null, null, null, null, null, 0, null, null, null, stored, null, null, null, null, null, null, 4194303 and 16384.inv())
        }
    }

    /**
     * Startup work, run off the main thread when the application starts: the vault file is made
     * (every slot noise) if there is none, and whether a duress password is set is read.
     */
    fun boot() {
        DuressCheckCoroutine(this, null, 1.toByte()).invokeSuspend(Unit)
        DuressCheckCoroutine(this, null, 0.toByte()).invokeSuspend(Unit)
        biometricEnabled.value = biometricSecret() != null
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

    /**
     * Locks the session when the app was away for at least the auto-lock minutes (5 when unset,
     * never when 0, as the settings screen shows them).
     */
    fun onForeground() {
        val since = backgroundAt
        backgroundAt = -1
        val minutes = settingsState.value.autoLockMinutes ?: 5
        if (since >= 0 && session != null && minutes > 0 && SystemClock.elapsedRealtime() - since >= minutes * 60_000L) {
            lock()
        }
    }

    /** Called when the boot screen is done: the app's content if unlocked, else the auth screen. */
    fun finishBoot() {
        bootState.value = if (session != null) ReadyStates.INSTANCE else ErrorStates.INSTANCE
    }

    /**
     * Total wipe: the desktop link ends; the unlocked account, the vault file, its attachments,
     * the secret store and its Keystore key, the backend's preferences, notices and the dead-man
     * switch are cleared.
     */
    fun wipe() {
        for (kind in byteArrayOf(5, 0, 1, 2, 3)) SecretStoreReset(this, kind).get()
        failedAttempts.value = 0
    }

    /**
     * Closes the unlocked session; the vault must be opened again. VaultOperation kind 10 closes
     * the chat service (its teardown writes the vault) and then the vault.
     */
    fun lock() {
        (session?.job as? kotlinx.coroutines.Job)?.cancel()
        val service = chat
        chat = null
        connectionState.value = ConnectionStatus.offline
        identity.account = null
        messagesByKey.value = emptyMap()
        peers.value = emptyList()
        notices.value = emptyList()
        errorText.value = null
        (session?.store as? EncryptedAttachmentStore)?.let { VaultOperation(it, service, null, 10.toByte()).invoke(scope, null) }
        session = null
        sessionPassword = null
        blockedIds.value = emptySet()
        proxyConfig.value = emptyList()
        if (bootState.value === ReadyStates.INSTANCE) {
            bootState.value = ErrorStates.INSTANCE
        }
    }

    // EventDispatcher's names for the screens' flows above (VaultOperation mode 6 writes them).
    @JvmField
    val connectionFlow = connectionState

    @JvmField
    val biometricFlow = peers

    @JvmField
    val entryMapFlow = messagesByKey

    @JvmField
    val entryKeysFlow = typing

    @JvmField
    val groupsFlow = channels

    @JvmField
    val textFlow = errorText

    @JvmField
    val floatValuesFlow = transfers

    @JvmField
    val keySetsFlow = groupSeen

    // EventDispatcher's sinks that no screen reads.
    @JvmField
    val setFlow = CacheMapHolder<Set<*>>(emptySet<Any>())

    @JvmField
    val countFlow = CacheMapHolder(0)

    @JvmField
    val detailFlow = CacheMapHolder<DetailItem?>(null)

    @JvmField
    val datedRecordsFlow = CacheMapHolder<List<*>>(emptyList<Any>())

    @JvmField
    val entriesFlow = CacheMapHolder<List<*>>(emptyList<Any>())

    @JvmField
    val nestedMapFlow = CacheMapHolder<Map<*, *>>(emptyMap<Any, Any>())

    @JvmField
    val membersFlow = CacheMapHolder<Map<*, *>>(emptyMap<Any, Any>())

    @JvmField
    val exportFlow = CacheMapHolder<Any?>(null)

    /**
     * A screenshot ("screenshot") or screen recording ("screen_record") seen while a chat is open
     * (EventDispatcher cases 0 and 1): GroupCommandTask kind 6 tells the chat, a group under its
     * screenshot policy.
     */
    fun publishEntry(kind: String) {
        val service = chat ?: return
        val open = openChat.value ?: return
        scope.launch { groupCommand { GroupCommandTask(service, open, kind, null, 6).invokeSuspend(Unit) } }
    }

    companion object {
        /** ConnectionStatus in ConnectionState order. */
        private val STATUS_ORDER = listOf(ConnectionStatus.offline, ConnectionStatus.connecting, ConnectionStatus.authenticating, ConnectionStatus.online)

        /** The message with this id in the session's chat, or null. */
        @JvmStatic
        fun findRecord(session: ProviderWrapper, id: String): TimedEntry? =
            (session.chatService as? ChatService)?.messagesByChannel?.value?.values?.firstNotNullOfOrNull { list -> list.firstOrNull { it.id == id } }

        const val PREFS = "dranenor.backend"
        const val KEY_FAILED = "failed_attempts"
        const val BIO_SECRET = "biometric-password"
    }
}
