/*
 * Waits delaySeconds and then, only if still active and the relay is ONLINE, flushes queued
 * control messages. It first drains the session's retryQueue. Items are grouped by recipient,
 * group id and status, and each group becomes one encrypted control message carrying the group's
 * id and epoch. Groups whose group is unknown, whose recipient has no crypto session, or whose
 * send throws go back into the queue. Then, for each status in the stored pending controls, it
 * encrypts one control per recipient. It records a DeliveryInfo under the message id, launches a
 * StatusUpdateTask and sends it.
 */
package unnamed

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Lets the object run as a coroutine body; invoke only forwards the scope to runSync.
 */
class ControlSyncCoroutine(
    val delaySeconds: Double,
    val session: ChatService,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runSync(scope)
    }
}

private suspend fun ControlSyncCoroutine.runSync(mr: CoroutineScope) {
    // Converts seconds to milliseconds, e.g. 1.5 becomes 1500; any fraction of a millisecond is
    // cut off by toLong.
    delay((delaySeconds * 1000.0).toLong())
    if (!mr.isActive) return

    val xg = session
    // When not online, returns before touching either queue, so queued items wait for a later run.
    if (xg.relayClient.connectionState.value != ConnectionState.ONLINE) return

    val k1 = xg.cryptoSession
    val list = xg.retryQueue
    if (list.isNotEmpty()) {
        // Group by (recipient, group id, status)
        val iterable = list.toList()
        list.clear()
        // LinkedHashMap keeps keys in first-seen order, so groups are sent in queue order.
        val map = LinkedHashMap<Triple<String, String, GroupStatus>, MutableList<PendingItem>>()
        for (item in iterable) {
            val key = Triple(item.recipient, item.groupId, item.status)
            map.getOrPut(key) { ArrayList() }.add(item)
        }
        for ((key, value) in map) {
            val s = key.first
            val s1 = key.second
            val gf1 = key.third
            val wq = xg.findGroup(s1)
            // Unknown group id: its items are put back unchanged.
            if (wq == null) {
                list.addAll(value)
                continue
            }
            val e = wq.epoch
            if (k1.hasSession(s)) {
                val list1 = ArrayList<String>()
                for (af in value) {
                    list1.addAll(af.messageIds)
                }
                // Merges ids across items without duplicates, e.g. [a, b] and [b, c] become [a, b,
                // c].
                val list2 = list1.distinct().toList()
                // BURN_START sends a burn_start action with no status; every other status sends a
                // receipt with its wireName.
                val xx = if (gf1 == GroupStatus.BURN_START) {
                    ServerMessage(type = "control", action = "burn_start", ids = list2, group = GroupRef(s1, e))
                } else {
                    ServerMessage(
                        type = "control", action = "receipt", status = gf1.wireName, ids = list2,
                        group = GroupRef(s1, e),
                    )
                }
                // Any encryption error becomes null, and this group is skipped.
                val s2 = try { k1.encrypt(xx, s) } catch (e1: Throwable) { null }
                if (s2 == null) continue
                // If building or sending the message throws, the group's items are put back in the
                // queue.
                try {
                    // A fresh lowercased UUID serves as the message id.
                    val s3 = UUID.randomUUID().toString()
                    val s4 = s3.lowercase(Locale.ROOT)
                    val tx = SendMessage(s4, s, 86400, "control", s2)
                    xg.relayClient.send(tx)
                } catch (e1: Throwable) { list.addAll(value) }
            } else {
                list.addAll(value)
            }
        }
    }

    // Pending controls come from the stored config and may be null.
    val p = xg.store.config.pendingControls
    if (p != null && (p.pendingFirst.isNotEmpty() || p.pendingSecond.isNotEmpty() || p.pendingThird.isNotEmpty())) {
        for (gf1 in GroupStatus.entries) {
            // Maps each status by ordinal: 0 to pendingFirst, 1 to pendingSecond, 2 to
            // pendingThird.
            val c1 = when (gf1.ordinal) {
                0 -> p.pendingFirst
                1 -> p.pendingSecond
                2 -> p.pendingThird
                else -> throw NoWhenBranchMatchedException()
            }
            for ((key, value) in c1) {
                // Only recipients with at least one id and an existing crypto session get a
                // message.
                if (value.isNotEmpty() && xg.cryptoSession.hasSession(key)) {
                    val xx = if (gf1 == GroupStatus.BURN_START) {
                        ServerMessage(type = "control", action = "burn_start", ids = value)
                    } else {
                        ServerMessage(type = "control", action = "receipt", status = gf1.wireName, ids = value)
                    }
                    val s = try { xg.cryptoSession.encrypt(xx, key) } catch (e: Throwable) { null }
                    if (s == null) continue
                    val s1 = UUID.randomUUID().toString()
                    val s2 = s1.lowercase(Locale.ROOT)
                    // The token is the same id used for the SendMessage below, so the DeliveryInfo
                    // is keyed by the sent message's id.
                    xg.pendingTokens[s2] = DeliveryInfo(gf1, key, value)
                    xg.store.launchTask(StartupMode.LAZY, StatusUpdateTask(gf1, key, value, 0))
                    // Send errors are swallowed, while the token entry and the launched task stay
                    // in place.
                    try {
                        val tx = SendMessage(s2, key, 86400, "control", s)
                        xg.relayClient.send(tx)
                    } catch (e: Throwable) { /* ignore */ }
                }
            }
        }
    }
}
