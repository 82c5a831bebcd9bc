/*
 * Runs ChatService housekeeping from a coroutine scope, plus two one-shot backend calls.
 * runCacheCleanup polls about once a second while the scope is active. Each pass reads the
 * service's message map and its typing, read-receipt, expiring-channel and notice state, builds
 * pruned copies and writes back only what changed. syncPyrobot and goOnline each wrap a single
 * service call and absorb its errors, and goOnline also logs a warning.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Background routines of [ChatService]: the periodic cache cleanup, the "pyrobot" channel
 * sync and going online.
 */
class BackendSyncRoutine internal constructor(
    private val cache: ChatService,
    private val scope: CoroutineScope,
) {
    /**
     * While [scope] is active, once a second expires ephemeral messages, prunes channels past
     * the retention window and drops stale typing, read-receipt, expiring-channel and notice state.
     */
    internal suspend fun runCacheCleanup() {
        // Activity is checked before the first delay, so an already inactive scope returns without
        // touching any state.
        var active = scope.isActive
        if (!active) return
        
        delay(1000L)
        
        while (true) {
            val expiringChannels = cache.expiringChannels
            val readReceipts = cache.readReceipts
            val typingState = cache.typingState
            val now = cache.clock.now()
            
            // Expire ephemeral messages past their expiry, then prune records past the
            // retention window, then run the typing/read/expiring sweeps.
            var sweep = cache.messages.value
            // Set by either message sweep, so publishMessages runs at most once per pass and is
            // skipped when nothing was removed.
            var changed = false
            for ((channelId, records) in sweep) {
                val expired = records.filter { record ->
                    val ttlSeconds = record.ephemeralSeconds
                    // Expiry is ephemeralStart plus ephemeralSeconds in nanoseconds; for example,
                    // 2.5 s becomes 2,500,000,000 ns. A record missing either value never expires,
                    // and one expiring exactly at now counts as expired.
                    val expiresAt = if (ttlSeconds != null) record.ephemeralStart?.plusNanos(Math.round(ttlSeconds * 1E09)) else null
                    expiresAt != null && !expiresAt.isAfter(now)
                }
                if (expired.isNotEmpty()) {
                    // Media is evicted for the expired records before the channel's list is
                    // replaced by its complement.
                    cache.evictMedia(expired)
                    val remaining = records.filter { record ->
                        val ttlSeconds = record.ephemeralSeconds
                        val expiresAt = if (ttlSeconds != null) record.ephemeralStart?.plusNanos(Math.round(ttlSeconds * 1E09)) else null
                        expiresAt == null || expiresAt.isAfter(now)
                    }
                    sweep = sweep + (channelId to remaining)
                    changed = true
                }
            }
            val retentionDays = cache.settingsValues().retentionDays
            if (retentionDays != null) {
                // For example, retentionDays 7 gives a cutoff of now minus 604,800 s. A channel is
                // emptied only when its newest receivedAt is before the cutoff, so one recent
                // record keeps the whole channel.
                val cutoff = now.minusSeconds(retentionDays.toLong() * 86_400L)
                for ((channelId, records) in sweep) {
                    val latest = records.maxOfOrNull { it.receivedAt }
                    if (latest != null && latest.isBefore(cutoff) && records.isNotEmpty()) {
                        cache.evictMedia(records)
                        sweep = sweep + (channelId to emptyList())
                        changed = true
                    }
                }
            }

            // Expire typing > 6s, read receipts > 6s, drop expiring timers > 48h.
            val typingCutoff = now.minusSeconds(6L)
            run {
                val current = typingState.value
                val next = current.filterValues { !it.isBefore(typingCutoff) }
                if (next.size != current.size) typingState.value = next
            }
            run {
                val current = readReceipts.value
                // Inner entries older than 6 s are dropped first, then outer keys left with no
                // entries are removed.
                val prunedAll = current.mapValues { (_, m) -> m.filterValues { !it.isBefore(typingCutoff) } }
                val next = prunedAll.filterValues { it.isNotEmpty() }
                if (next != readReceipts.value) readReceipts.value = next
            }
            val expiringCutoff = now.minusSeconds(172_800L)
            run {
                // Iterates over a copied entry list so that removing keys inside the loop does not
                // alter the collection being traversed.
                for ((key, value) in expiringChannels.entries.toList()) {
                    // An entry is dropped once its expiresAt is more than 172,800 s (48 h) before
                    // now, and typing state for that key is cleared too.
                    if (value.expiresAt.isBefore(expiringCutoff)) {
                        expiringChannels.remove(key)
                        cache.clearTyping(key)
                    }
                }
            }
            val notices = cache.notices.value
            // Only notices with a timestamp strictly after now are kept.
            val prunedNotices = notices.filterTo(mutableListOf()) { it.timestamp.isAfter(now) }
            if (prunedNotices.size != notices.size) cache.setNotices(prunedNotices)
            if (changed) {
                cache.publishMessages(sweep)
            }
            
            // Activity is rechecked only after all writes, so a pass that has started always
            // finishes.
            active = scope.isActive
            if (!active) break
            
            delay(1000L)
        }
    }
    
    /** Syncs the "pyrobot" channel, ignoring any failure. */
    suspend fun syncPyrobot() {
        try {
            cache.syncChannel("pyrobot")
        } catch (_: Throwable) {
        }
    }
    
    /**
     * Refreshes everything from the backend and logs a warning if that fails.
     */
    suspend fun goOnline() {
        try {
            cache.refreshAll()
        } catch (err: Throwable) {
            // ChatException supplies detail, and ApiException prefers message over detail. Any
            // other error uses its non-blank message, otherwise toString.
            val msg = when (err) {
                is ChatException -> err.detail
                is ApiException -> err.message ?: err.detail
                else -> {
                    val s = err.message
                    if (s !== null && !s.isBlank()) s else err.toString()
                }
            }
            Log.w("RealBackend", "goOnline failed: $msg", err)
        }
    }
}
