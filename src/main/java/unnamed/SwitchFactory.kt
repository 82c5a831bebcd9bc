/*
 * A single class serves many single-method interfaces, and the kind byte picks the behaviour where
 * a method depends on it (createForKind and toString). The companion holds preset instances, a
 * lazily created shared instance, and standalone helpers. The helpers map storage records to DTOs,
 * build an HTTP client with an optional proxy, and wrap Compose modifiers with an interceptor.
 * None of the helpers reads an instance's state, so they can be called in any order.
 */
package unnamed


import androidx.compose.ui.Modifier
import android.os.SystemClock
import android.util.Log
import java.net.InetSocketAddress
import java.net.Proxy
import java.time.Duration
import java.util.concurrent.Executor

class SwitchFactory(@JvmField val kind: Byte) : PlaybackTiming, ByteArrayMapper, ExtensionProvider, FloatValueProvider,
    MicrosClock, ElapsedMicrosClock, ComponentCreator, FailureListener, Any() {

    override fun getDurationMillis(): Long {
        val flags = TimingDefaults.flags
        return TimingDefaults.durationMillis
    }

    override fun apply(input: Any): Any {
        return input as ByteArray
    }

    companion object {

        @JvmField
        val KIND_2 = SwitchFactory(2)

        @JvmStatic
        fun findByKey(s: String): KeyedEntry? {
            // Returns the first entry whose key equals s, or null when no entry matches.
            return KeyedEntry.entries.firstOrNull { it.key == s }
        }

        @JvmStatic
        fun withInterceptor(modifier: Modifier, interceptor: Interceptor): Modifier {
            // Appends the interceptor after the existing modifier chain, so any modifiers already
            // in the chain keep their order ahead of it.
            return modifier.then(InterceptorModifier(interceptor, false))
        }

        @JvmField
        val KIND_3 = SwitchFactory(3)

        @JvmStatic
        fun toDomainMessage(record: ConversationRecord): ConversationDto {
            // Converts Instant fields to epoch milliseconds and keeps the other fields unchanged.
            val id = record.id
            val title = record.title
            val type = record.type
            val createdAt = record.createdAt.toEpochMilli()
            val unreadCount = record.unreadCount
            val lastMessage = record.lastMessage
            val lastActivity = record.lastActivity
            val lastActivityMillis = lastActivity?.let { it.toLong() }
            val members = record.members
            val memberList = members.map { member ->
                MemberDto(member.joinedAt.toEpochMilli(), member.id, member.name, member.isOnline())
            }
            val pinned = record.isPinned()
            val invited = record.invitedMembers
            // A null invited list becomes an empty list, so the DTO never carries null here;
            // invited members are mapped the same way as regular members.
            val invitedList: List<MemberDto> = if (invited != null) {
                invited.map { member -> MemberDto(member.joinedAt.toEpochMilli(), member.id, member.name, member.isOnline()) }
            } else {
                emptyList()
            }
            return ConversationDto(
                id,
                title,
                type,
                createdAt,
                unreadCount,
                lastMessage,
                lastActivityMillis,
                memberList,
                pinned,
                invitedList
            )
        }

        // Builds a client with a 15 second timeout and an optional SOCKS proxy given as "host:port".
        @JvmStatic
        fun createHttpClient(proxySpec: String?): HttpClient {
            // Every client built here gets the same 15 second timeout, whether or not a proxy is
            // set.
            val duration = Duration.ofSeconds(15L)
            val builder = HttpClientBuilder()
            builder.timeout(duration)
            // Connection failures are not retried automatically, so callers see the first failure.
            builder.retryOnConnectionFailure = false
            var proxyAddress: ProxyAddress? = null
            if (proxySpec != null) {
                val trimmed = proxySpec.trim()
                if (trimmed.isNotEmpty()) {
                    // Splits at the first colon, so "a:b:1080" leaves "b:1080" as the port text,
                    // toIntOrNull fails, and the client is built with no proxy.
                    val separator = trimmed.indexOf(':')
                    if (separator >= 0) {
                        val port = trimmed.substring(separator + 1).toIntOrNull()
                        // Accepts ports 1 to 65535, so "h:0" and "h:70000" both result in no
                        // proxy; ":1080" passes this check but fails the empty-host check below.
                        if (port != null && 1 <= port && port < 65536) {
                            val host = trimmed.substring(0, separator)
                            if (host.isNotEmpty()) {
                                proxyAddress = ProxyAddress(host, port)
                            }
                        }
                    }
                }
            }
            if (proxyAddress != null) {
                // An unresolved address leaves the host name lookup to connection time instead of
                // doing it here.
                val proxy = Proxy(Proxy.Type.SOCKS, InetSocketAddress.createUnresolved(proxyAddress.host, proxyAddress.port))
                // The cached routes are dropped only when the new proxy differs from the builder's
                // current one, so routes built for another proxy are not reused.
                if (proxy != builder.proxy) {
                    builder.routeCache = null
                }
                builder.proxy = proxy
            }
            return HttpClient(builder)
        }

        @JvmField
        val KIND_5 = SwitchFactory(5)
        @JvmField
        val KIND_6 = SwitchFactory(6)
        /**
         * Each of these is a separate object with the same kind, so only identity tells them
         * apart.
         */
        @JvmField
        val KIND_6_B = SwitchFactory(6)
        @JvmField
        val KIND_6_C = SwitchFactory(6)
        @JvmField
        val KIND_6_D = SwitchFactory(6)
        @JvmField
        val KIND_6_E = SwitchFactory(6)
        @JvmField
        val KIND_6_F = SwitchFactory(6)

        @JvmStatic
        fun createDefault(): Modifier {
            // Differs from withInterceptor in using the default interceptor, passing true as the
            // second argument, and returning a fresh modifier with no chain to extend.
            return InterceptorModifier(BuiltinInterceptors.DEFAULT, true)
        }

        @JvmField
        val KIND_8 = SwitchFactory(8)
        @JvmField
        val KIND_9 = SwitchFactory(9)

        @JvmStatic
        fun convertGroupedMessages(map: Map<String, List<MessageRecordDto>>): LinkedHashMap<String, List<MessageDto>> {
            // LinkedHashMap keeps the keys in the input map's iteration order, and the capacity is
            // sized from the input so it does not need to grow.
            val result = LinkedHashMap<String, List<MessageDto>>(MapUtils.mapCapacity(map.size))
            for ((key, value) in map) {
                val list = value.map { message ->
                    val kind = message.kind
                    val id = message.id
                    // Each when covers every enum constant with no else branch, so adding a
                    // constant causes a compile error here until it is mapped.
                    val direction = when (message.direction) {
                        MessageDirection.INCOMING -> DirectionDto.incoming
                        MessageDirection.OUTGOING -> DirectionDto.outgoing
                    }

                    val type = when (kind) {
                        MessageKind.TEXT -> MessageTypeDto.text
                        MessageKind.VOICE -> MessageTypeDto.voice
                        MessageKind.IMAGE -> MessageTypeDto.image
                        MessageKind.FILE -> MessageTypeDto.file
                        MessageKind.SYSTEM -> MessageTypeDto.system
                    }

                    val body = message.body
                    val createdAt = message.createdAt.toEpochMilli()
                    val status = when (message.status) {
                        DeliveryStatus.PENDING -> MessageStatusDto.pending
                        DeliveryStatus.SENT -> MessageStatusDto.sent
                        DeliveryStatus.DELIVERED -> MessageStatusDto.delivered
                        DeliveryStatus.READ -> MessageStatusDto.read
                        DeliveryStatus.FAILED -> MessageStatusDto.failed
                    }
                    val sortKey = message.sortKey
                    val sortKeyMillis = sortKey?.let { it.toLong() }
                    val readAt = message.readAt
                    val readAtMillis = readAt?.toEpochMilli()
                    // A message counts as having media if it has an attachment, or if it is VOICE
                    // with a media URL; an IMAGE with only a media URL gives false.
                    val hasMedia = message.attachment != null || (kind == MessageKind.VOICE && message.mediaUrl != null)
                    val mediaDuration = message.mediaDuration
                    val mediaUrl = message.mediaUrl
                    val mimeType = message.mimeType
                    val fileName = message.fileName
                    val fileSize = message.fileSize
                    val fileSizeLong: Long? = fileSize?.let { it.toLong() }
                    val width = message.width
                    val height = message.height
                    // A message that is not forwarded gives null, not false, so the DTO field is
                    // only set when the flag is true.
                    val forwarded: Boolean? = if (message.isForwarded) true else null
                    val replyToId = message.replyToId
                    val senderId = message.senderId
                    val metadata = message.metadata
                    MessageDto(
                        id,
                        direction,
                        type,
                        body,
                        createdAt,
                        status,
                        sortKeyMillis,
                        readAtMillis,
                        hasMedia,
                        mediaDuration,
                        mediaUrl,
                        mimeType,
                        fileName,
                        fileSizeLong,
                        width,
                        height,
                        forwarded,
                        replyToId,
                        senderId,
                        metadata
                    )
                }
                result[key] = list
            }
            return result
        }

        /**
         * Shared instance, created on first use by ensureInstance.
         */
        @JvmField
        var instance: SwitchFactory? = null

        // Picks a palette colour by the member's position, fading it for each further round of ten.
        @JvmStatic
        fun createAvatarColor(members: ArrayList<Member>, member: Member): MirrorMember {
            val id = member.id
            val name = member.name
            val online = member.isOnline()
            val joinedAt = member.joinedAt.toEpochMilli()
            val memberId = member.id
            // Sorting by id makes the position independent of list order; a member missing from
            // the list gives -1, which is then treated as position 0.
            val index = members.sortedBy { it.id }.indexOfFirst { it.id == memberId }
            val position = if (index < 0) 0 else index
            if (position >= 0) {
                // For example, position 13 gives COLORS[3] in round 1, scaled by 0.7, and position
                // 25 gives COLORS[5] scaled by 0.5; every round from 2 up uses 0.5.
                val color = AvatarPalette.COLORS[position % 10]
                val round = position / 10
                val factor = when (round) {
                    0 -> 1.0
                    1 -> 0.7
                    else -> 0.5
                }
                // The three scaled channels are placed at bits 16, 8 and 0 and printed as six
                // lowercase hex digits with leading zeros.
                val hex = String.format(
                    "#%06x",
                    (AvatarPalette.scaleChannel(color, factor, 16) shl 16) or
                        (AvatarPalette.scaleChannel(color, factor, 8) shl 8) or
                        AvatarPalette.scaleChannel(color, factor, 0)
                )
                return MirrorMember(id, name, hex, online, joinedAt)
            }
            throw IllegalArgumentException("Failed requirement.")
        }

        @JvmStatic
        fun toSettingsDto(record: SettingsRecord): SettingsDto {
            val userId = record.userId
            val notificationsEnabled = record.notificationsEnabled
            val soundEnabled = record.soundEnabled
            val mutedUntil = record.mutedUntil
            val mutedUntilMillis = mutedUntil?.let { it.toLong() }
            val theme = record.theme
            val vibrationEnabled = record.vibrationEnabled
            val showPreview = record.showPreview
            val readReceipts = record.readReceipts
            val typingIndicators = record.typingIndicators
            val autoDownload = record.autoDownload
            val language = record.language
            val fontSize = record.fontSize
            val retentionDays = record.retentionDays
            val wallpaper = record.wallpaper
            val ringtone = record.ringtone
            val backupEnabled = record.backupEnabled
            val region = record.region
            val syncIntervalSeconds = record.syncIntervalSeconds
            // The seconds are multiplied as a double before truncating, so 1.5 seconds becomes
            // 1500 ms; null stays null.
            val syncIntervalMillis: Long? = if (syncIntervalSeconds != null) {
                (syncIntervalSeconds.toDouble() * 1000.0).toLong()
            } else {
                null
            }
            return SettingsDto(
                userId,
                notificationsEnabled,
                soundEnabled,
                mutedUntilMillis,
                theme,
                vibrationEnabled,
                showPreview,
                readReceipts,
                typingIndicators,
                autoDownload,
                language,
                fontSize,
                retentionDays,
                wallpaper,
                ringtone,
                backupEnabled,
                region,
                syncIntervalMillis
            )
        }

        @JvmStatic
        @Synchronized
        fun ensureInstance() {
            // Synchronized on the companion, so concurrent callers create at most one kind-0
            // instance; later calls leave the existing one in place.
            if (instance == null) {
                instance = SwitchFactory(0)
            }
        }

        @JvmStatic
        fun throwUnsupportedEntry(writer: EntryWriter, entry: Map.Entry<*, *>) {
            val key = entry.key as EntryKey
            val scope = EntryScope.GROUP

            // Always throws, after the cast of the entry key, which itself fails first if the key
            // is not an EntryKey.
            throw NullPointerException()
        }

    }

    override fun getExtension(): Extension? {
        return null
    }

    override fun getFloatValue(): Float {
        return Float.NaN
    }

    override fun nanoTimeMicros(): Long {
        // Integer division truncates, so sub-microsecond remainders are dropped.
        return System.nanoTime() / 1000L
    }

    override fun elapsedRealtimeMicros(): Long {
        // Uses the Android clock that keeps counting through deep sleep, unlike nanoTimeMicros
        // above.
        return SystemClock.elapsedRealtimeNanos() / 1000L
    }

    override fun createForKind(container: RetryPolicy): Any {
        when (kind.toInt()) {
            3 -> {
                // The executor is looked up under the ExecutorQualifier-qualified key, not by its
                // plain type.
                val executor = container.getQualified(QualifiedKey(ExecutorQualifier::class.java, Executor::class.java)) as Executor
                return ExecutorDispatcher(executor)
            }

            23 -> {
                // The lookup result is not used, but it still runs against the container before
                // the registry is created.
                container.get(VisionContext::class.java)
                return ModelRegistry(0)
            }

            else -> {
                val shared = ModelManager.SHARED
                val context = container.get(VisionContext::class.java)
                // Both locks are the same class monitor, so the inner block re-enters it; the
                // cache is created at most once, and only inside the lock.
                synchronized(ModelHolder::class.java) {
                    val request = ModelRequest()
                    synchronized(ModelHolder::class.java) {
                        var cache = ModelHolder.cache
                        if (cache == null) {
                            cache = ModelCache(1)
                            ModelHolder.cache = cache
                        }
                        // The value from the cache is discarded; the ModelManager returned below
                        // does not depend on it.
                        cache.get(request)
                    }
                }
                return ModelManager(0)
            }
        }
    }

    // Runs every collected task; the first failure is rethrown afterwards with later ones suppressed into it.
    suspend fun collectAll(list: List<*>, runner: TransactionRunner) {
        val tasks = ArrayList<suspend () -> Unit>()
        // The runner fills tasks while the transaction runs, and the tasks execute only after
        // runInTransaction returns.
        runner.runInTransaction(TaskCollector(list, tasks, null, 0))
        var error: Throwable? = null
        for (task in tasks) {
            try {
                // For example, if A fails, B succeeds and C fails, all three run and A's exception
                // is thrown with C's exception suppressed into it.
                task()
            } catch (e: Throwable) {
                val first = error
                if (first == null) {
                    error = e
                } else {
                    first.addSuppressed(e)
                }
            }
        }
        error?.let { throw it }
    }

    override fun onPreloadError(e: Exception) {
        val logger = ModelResources.logger
        // Logs only when the logger's tag is enabled at error priority, and the message is
        // formatted only in that case.
        if (Log.isLoggable(logger.tag, 6)) {
            Log.e("MobileVisionBase", logger.format("Error preloading model resource"), e)
        }

    }

    override fun toString(): String {
        return when (kind.toInt()) {
            // Only kind 20 has a readable name; every other kind falls back to the default Object
            // text.
            20 -> "SharingStarted.Eagerly"
            else -> super.toString()
        }
    }
}
