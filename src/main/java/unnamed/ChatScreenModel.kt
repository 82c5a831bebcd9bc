package unnamed

import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The chat screen's name for a refused backend action; its message is shown on the error line. */
typealias ActionException = BackendException

/** One metadata entry the scrubber removed (a HeaderEntry), as the chat screen's notice lists it. */
typealias ScrubEntry = HeaderEntry

/**
 * What was stripped from an attachment before it was sent: the metadata entries removed and the
 * attachment's label (its file name). The chat screen shows it as a notice while the send runs,
 * and its details in a sheet.
 */
class CachedResponse(@JvmField val entries: List<HeaderEntry>, @JvmField val label: String)

/** A sender's label in a chat: its text, a custom colour (ARGB, or null) and whether the theme's colour is used. */
class SenderLabel(@JvmField val text: String, @JvmField val color: Int?, @JvmField val useTheme: Boolean)

/** Sender labels and the seen line of group chats. */
object SenderLabels {
    /**
     * The label of a message in a group: "<you>" for this account's own messages (theme colour);
     * otherwise "<name>", the sender's contact name or its id. A sender who is no longer a member
     * is labelled in the theme colour.
     */
    @JvmStatic
    fun resolve(message: TimedEntry, group: ChannelState, members: List<*>, contacts: List<*>): SenderLabel {
        if (message.direction == MessageDirection.OUTGOING) return SenderLabel("<you>", null, true)
        val id = message.sender ?: return SenderLabel("<?>", null, true)
        val name = contacts.filterIsInstance<PeerState>().firstOrNull { it.id == id }?.name
            ?: members.filterIsInstance<Member>().firstOrNull { it.id == id }?.name
            ?: message.senderName ?: id
        return SenderLabel("<$name>", null, !group.hasMember(id))
    }

    /** "seen by a, b" for the members (other than this account) who read the group's latest message; null when none did. */
    @JvmStatic
    fun seenSummary(group: ChannelState, seen: Set<*>): String? {
        val names = seen.filterIsInstance<String>().filter { group.hasMember(it) }.sorted()
        return if (names.isEmpty()) null else "seen by " + names.joinToString(", ")
    }
}

/** The message info sheet's one entry: the message, its delivery and scrub details and the chat it is in. */
class InfoEntry(
    @JvmField val message: TimedEntry,
    @JvmField val delivery: Any?,
    @JvmField val scrub: CachedResponse?,
    @JvmField val group: ChannelState?,
    @JvmField val members: List<*>,
    @JvmField val contacts: List<*>,
    @JvmField val chatName: String,
    @JvmField val selfId: String?,
    @JvmField val showDetails: Boolean,
) {
    /** The sheet's lines. */
    fun lines(): List<String> {
        val out = ArrayList<String>()
        out += "id: " + message.id
        out += (if (message.direction == MessageDirection.OUTGOING) "to: " else "from: ") + (message.sender ?: chatName)
        out += "at: " + Formats.FORMATTER.format(message.timestamp)
        out += "status: " + Formats.statusLabel(message.status, message.status == DeliveryStatus.READ)
        if (delivery != null) out += "read: $delivery"
        message.burnAfter?.let { out += "burns after: " + it.toLong() + "s" }
        if (showDetails) {
            message.fileName?.let { out += "file: " + it + " \u00b7 " + Formats.fileSize(message.fileBytes) }
            scrub?.let { s -> out += "stripped: " + if (s.entries.isEmpty()) "nothing found" else s.entries.joinToString(", ") { it.name } }
        }
        return out
    }
}

/** Texts the chat and settings screens format. */
object Formats {
    /** Dates as the screens show them. */
    @JvmField
    val FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm", Locale.ROOT).withZone(ZoneId.systemDefault())

    /** A byte count: "512 B", "12 KB", "3.4 MB"; "?" when unknown. */
    @JvmStatic
    fun fileSize(bytes: Int?): String = when {
        bytes == null -> "?"
        bytes < 1024 -> "$bytes B"
        bytes < 1024 * 1024 -> "${bytes / 1024} KB"
        else -> String.format(Locale.ROOT, "%.1f MB", bytes / (1024.0 * 1024.0))
    }

    /** An outgoing message's delivery label; "read" once the peer read it. */
    @JvmStatic
    fun statusLabel(status: DeliveryStatus, read: Boolean): String =
        if (read || status == DeliveryStatus.READ) "read" else status.name.lowercase(Locale.ROOT)
}
