/*
 * Builds parts of the chat screen as function objects: content blocks draw from the arguments they
 * hold, and restart blocks call one ChatRenderer function again with the arguments they captured,
 * setting bit 0 of the changed flags. ScreenBlock, SheetBlock and ChatBlock keep their arguments
 * in one array and branch on a kind that their constructor sets, so the same index holds a
 * different argument in each kind. MessageListContent fills a ListBuilder with a header row, one
 * keyed row per shown message and an end row, and hands the header and the rows to other content
 * blocks. The buttons here share state with the rest of the screen only by writing LiveState flags
 * and values, such as sheet flags, the menu flag, confirmations and the highlighted id.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dranenor.app.R

// The chat screen's (ChatRenderer.kt) composable content blocks and restart blocks. A content block
// runs with the composer and changed flags last (after its scope, where it has one); a restart
// block composes its function again with the same arguments.

private fun line(text: String, size: Int = 12, weight: FontWeight? = null) =
    Text(text, Modifier.padding(horizontal = 12.dp, vertical = 2.dp), style = terminalTextStyle(size, weight))

/**
 * A bold, size-13 terminal button with its own padding; the description becomes its content
 * description and is null when none is given.
 */
private fun action(label: String, description: String? = null, onClick: () -> Unit) =
    TerminalTextButton(label, 13, Modifier.padding(horizontal = 6.dp, vertical = 4.dp), FontWeight.Bold, contentDescription = description, onClick = onClick)

/** The item sheet's content: a message's info lines, or what was stripped from an attachment, then close. */
class ItemListContent(private val items: List<*>, private val palette: Palette, private val onDismiss: () -> Unit, private val kind: Byte) :
    (Any?, Any?, Any?) -> Any? {
    // Draws the items in list order, choosing a form by type: an InfoEntry as its lines(), a
    // CachedResponse as a bold label and then its entries, and anything else by toString().
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        for (item in items) {
            when (item) {
                is InfoEntry -> item.lines().forEach { line(it) }
                is CachedResponse -> {
                    line(item.label, 13, FontWeight.Bold)
                    // An empty entries list still gets a line, so the label never stands alone;
                    // otherwise each entry prints as its own line.
                    if (item.entries.isEmpty()) line("no metadata found")
                    item.entries.forEach { line(it.toString()) }
                }
                else -> line(item.toString())
            }
        }
        // Close only calls onDismiss, so hiding the sheet is up to that callback.
        action("[ close ]", onClick = onDismiss)
        return Unit
    }
}

/** The rename dialog's field, bound to the new name. */
class RenameFieldContent(private val text: LiveState, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // A null value shows as empty text, and each edit is written straight back to the same
        // LiveState, so that state always holds the name being typed.
        TerminalField("Group name", text.value as String? ?: "", { text.value = it })
        return Unit
    }
}

/**
 * The message list's rows: the header (the presence line, or "older messages" while some are
 * hidden), one row a shown message, and a last row (the empty text when there are no messages).
 */
class MessageListContent(
    private val shown: List<*>,
    private val showsAll: Boolean,
    private val messages: List<*>,
    private val emptyText: String,
    private val palette: Palette,
    private val rowContent: ContentBlock,
    private val headerContent: ContentBlock,
) : (Any?) -> Any? {
    /**
     * Adds the rows in the order header, messages, end, so the header is index 0 and the end row
     * is index shown.size + 1, which makes shown.size + 2 rows in all.
     */
    override fun invoke(builder: Any?): Any? {
        val list = builder as ListBuilder
        // When everything is shown, the header is headerContent; otherwise it counts the hidden
        // messages, e.g. 250 messages with 60 shown gives an arrow and "190 older messages".
        ListBuilder.addItem(list, "header", { _: Any?, composer: Any?, _: Any? ->
            if (showsAll) headerContent.invoke(composer, 0) else line("\u2191 " + (messages.size - shown.size) + " older messages")
        }, 0)
        for (message in shown) {
            // Each row is keyed by its message id, so a row keeps its identity as the window
            // grows; the message is passed to rowContent as its first argument.
            ListBuilder.addItem(list, (message as TimedEntry).id, { _: Any?, composer: Any?, _: Any? -> rowContent.invoke(message, composer, 0) }, 0)
        }
        // The end row is always added, even when it draws nothing, which keeps the row count
        // fixed; it shows emptyText only when the full message list is empty.
        ListBuilder.addItem(list, "end", { _: Any?, _: Any?, _: Any? -> if (messages.isEmpty()) line(emptyText) }, 0)
        return Unit
    }
}

/**
 * kind 4: the list's header, the peer's presence (presence, peerId, palette).
 * kind 5: the image viewer's restart (bytes, onDismiss, onExport, changed).
 */
class ScreenBlock private constructor(private val args: Array<Any?>, private val changed: Int, private val kind: Byte) : (Any?, Any?) -> Any? {
    /**
     * Presence form: the array holds presence, peerId and palette, and changed stays 0.
     */
    constructor(presence: StateValue, peerId: String, palette: Palette, kind: Byte) : this(arrayOf(presence, peerId, palette), 0, kind)

    /**
     * Viewer form: the bytes may be null, and the caller's changed flags are kept outside the
     * array.
     */
    constructor(bytes: ByteArray?, onDismiss: () -> Unit, onExport: () -> Unit, changed: Int, kind: Byte) : this(arrayOf(bytes, onDismiss, onExport), changed, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // Only kind 5 is the restart; any other kind reads args[0] as a StateValue, so the viewer
        // form must be built with kind 5.
        if (kind.toInt() == 5) {
            ChatRenderer.showImageViewer(args[0] as ByteArray?, args[1] as () -> Unit, args[2] as () -> Unit, composer as Composer, changed or 1)
        } else if (((args[0] as StateValue).value as Set<*>?)?.contains(args[1]) == true) {
            // This is printed only when the presence value is a set that contains the peer id; a
            // null set prints nothing. E.g. {"a","b"} with peer "b" gives "<b> is online".
            line("<" + args[1] + "> is online", 11)
        }
        return Unit
    }
}

/**
 * The top bar's title (group, palette, groupSheetOpen, peerSheetOpen, name, contact): "#group" or
 * "<name>"; a tap opens the group's or the peer's sheet. Also the group dialogs' restart block.
 */
class SheetBlock private constructor(private val args: Array<Any?>, private val kind: Int) : (Any?, Any?) -> Any? {
    constructor(group: ChannelState?, palette: Palette, groupSheetOpen: LiveState, peerSheetOpen: LiveState, name: String, contact: PeerState?) :
        this(arrayOf(group, palette, groupSheetOpen, peerSheetOpen, name, contact), 0)

    /**
     * Dialogs form: kind 1, with changed kept in the array at args[6].
     */
    constructor(backend: RealBackend, group: ChannelState, contacts: List<*>, onDismiss: () -> Unit, onSelectMember: (String) -> Unit, onError: (String) -> Unit, changed: Int) :
        this(arrayOf(backend, group, contacts, onDismiss, onSelectMember, onError, changed), 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, flags: Any?): Any? {
        if (kind == 1) {
            ChatRenderer.showGroupDialogs(
                args[0] as RealBackend, args[1] as ChannelState, args[2] as List<*>, args[3] as () -> Unit, args[4] as (String) -> Unit,
                args[5] as (String) -> Unit, composer as Composer, (args[6] as Int) or 1,
            )
            return Unit
        }
        // A group gives "#" plus its name, and otherwise the name goes in angle brackets, e.g.
        // group "ops" gives "#ops" and name "ann" gives "<ann>".
        val group = args[0] as ChannelState?
        val title = if (group != null) "#" + group.name else "<" + args[4] + ">"
        // A tap sets the group sheet flag to true when there is a group, and the peer sheet flag
        // otherwise; nothing here sets either flag back.
        TerminalTextButton(title, 15, fontWeight = FontWeight.Bold, contentDescription = if (group != null) "Group info" else "Peer info") {
            (if (group != null) args[2] else args[3] as LiveState).let { (it as LiveState).value = true }
        }
        return Unit
    }
}

/**
 * The top bar's actions (palette, group, searchOpen, blockConfirm, burnConfirm, menuOpen, contact,
 * backend, peerId): search, and the chat's menu: its disappearing-message timer, block (a direct
 * chat) and burn thread. Also the search sheet's content (contacts, query, searchOpen, highlight,
 * palette, group, name, results, members): the query field and the matching messages; a tap on
 * one highlights it in the list.
 */
class ChatBlock private constructor(private val args: Array<Any?>, private val kind: Int) : (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any? {
    constructor(
        palette: Palette, group: ChannelState?, searchOpen: LiveState, blockConfirm: LiveState,
        burnConfirm: LiveState, menuOpen: LiveState, contact: PeerState?, backend: RealBackend, peerId: String,
    ) : this(arrayOf(palette, group, searchOpen, blockConfirm, burnConfirm, menuOpen, contact, backend, peerId), 0)

    constructor(
        contacts: StateValue, query: LiveState, searchOpen: LiveState, highlight: LiveState,
        palette: Palette, group: ChannelState?, name: String, results: List<*>, members: List<*>,
    ) : this(arrayOf(contacts, query, searchOpen, highlight, palette, group, name, results, members), 1)

    /**
     * Valid only at indexes that hold a LiveState for the current kind: 2 to 5 for the bar, 1 to 3
     * for search.
     */
    @Suppress("UNCHECKED_CAST")
    private fun state(index: Int) = args[index] as LiveState

    /**
     * The two-argument invoke is the top bar and expects the kind 0 array, with the backend at
     * args[7] and the peer id at args[8].
     */
    override fun invoke(composer: Any?, flags: Any?): Any? {
        val backend = args[7] as RealBackend
        val peerId = args[8] as String
        val menuOpen = state(5)
        Row {
            action("[/]", "Search") { state(2).value = true }
            // Any value other than true, null included, opens the menu on a tap.
            action("[\u22ee]", "Chat menu") { menuOpen.value = menuOpen.value != true }
        }
        if (menuOpen.value == true) {
            Column {
                // No timer for this peer shows as "off".
                val timer = backend.timerFor(peerId)
                line("timer: " + if (timer == null) "off" else timerLabel(timer), 11)
                for (seconds in TIMERS) {
                    // 0 is labelled "off" and other values go through timerLabel, e.g. 300 gives
                    // "Timer 5m"; each button also closes the menu.
                    action("Timer " + if (seconds == 0L) "off" else timerLabel(seconds)) {
                        backend.setChatTimer(peerId, seconds)
                        menuOpen.value = false
                    }
                }
                // Block is offered only for a direct chat, where args[1] (the group) is null; it
                // only closes the menu and raises blockConfirm.
                if (args[1] == null) {
                    action(StringResources.get(R.string.btn_block, composer as Composer)) {
                        menuOpen.value = false
                        state(3).value = true
                    }
                }
                // Burn is always offered and, like block, only raises a flag (burnConfirm) for a
                // confirmation to act on.
                action(StringResources.get(R.string.dlg_burn_thread, composer as Composer)) {
                    menuOpen.value = false
                    state(4).value = true
                }
            }
        }
        return Unit
    }

    /**
     * The three-argument invoke is the search sheet and expects the kind 1 array: the query at 1,
     * search flag at 2, highlight at 3, name at 6 and results at 7.
     */
    override fun invoke(scope: Any?, composer: Any?, flags: Any?): Any? {
        val query = state(1)
        val contacts = (args[0] as StateValue).value as List<*>
        TerminalField("Search messages", query.value as String? ?: "", { query.value = it })
        val results = args[7] as List<*>
        // "no match" shows only for a non-blank query that has no results; a blank query shows
        // nothing extra.
        if ((query.value as String? ?: "").isNotBlank() && results.isEmpty()) line("no match")
        for (result in results) {
            val message = result as TimedEntry
            // The sender is "you" for outgoing messages; otherwise it is the matching contact's
            // name, then the raw sender id, then the chat name when the sender is null.
            val from = if (message.direction == MessageDirection.OUTGOING) "you" else
                contacts.filterIsInstance<PeerState>().firstOrNull { it.id == message.sender }?.name ?: message.sender ?: args[6] as String
            // A file message shows its file name in place of its text.
            action("<$from> " + (message.fileName ?: message.text)) {
                // The tap stores the id in the highlight state, closes search and clears the query
                // for the next time it opens.
                state(3).value = message.id
                state(2).value = false
                query.value = ""
            }
        }
        return Unit
    }

    companion object {
        /** The timers a chat's menu offers, in seconds (0: off). */
        private val TIMERS = longArrayOf(0L, 30L, 300L, 3600L, 86400L)

        /**
         * Picks the largest unit that divides evenly: 86400 gives "1d", 3600 "1h", 300 "5m", and
         * 90 is not whole minutes, so it gives "90s".
         */
        private fun timerLabel(seconds: Long) = when {
            seconds % 86400L == 0L -> "${seconds / 86400L}d"
            seconds % 3600L == 0L -> "${seconds / 3600L}h"
            seconds % 60L == 0L -> "${seconds / 60L}m"
            else -> "${seconds}s"
        }
    }
}

/** kind 5: the item sheet's restart block. */
class ComposableRestart(private val kind: Byte, private val changed: Int, private val items: List<*>, private val onDismiss: () -> Unit) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // Draws the item sheet again with the same items and callback.
        ChatRenderer.renderItemList(items, onDismiss, composer as Composer, changed or 1)
        return Unit
    }
}

/**
 * Restart for a file message: draws it again with the same message, sender label, colour and
 * export callback.
 */
class FileMessageRestart(
    private val message: TimedEntry, private val sender: String, private val senderColor: Long, private val onExport: () -> Unit, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ChatRenderer.renderFileMessage(message, sender, senderColor, onExport, composer as Composer, changed or 1)
        return Unit
    }
}

/**
 * Restart for an image message, passing the same possibly-null bytes and both callbacks back.
 */
class ImageMessageRestart(
    private val message: TimedEntry, private val sender: String, private val senderColor: Long, private val bytes: ByteArray?,
    private val onOpen: () -> Unit, private val onLongPress: () -> Unit, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ChatRenderer.renderImageMessage(message, sender, senderColor, bytes, onOpen, onLongPress, composer as Composer, changed or 1)
        return Unit
    }
}

/**
 * Restart for the message list; the header and row blocks are passed through unchanged.
 */
class MessageListRestart(
    private val messages: List<*>, private val emptyText: String, private val weight: WeightModifier, private val highlightId: String?,
    private val onHighlightConsumed: () -> Unit, private val headerContent: ContentBlock, private val rowContent: ContentBlock, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ChatRenderer.renderMessageList(messages, emptyText, weight, highlightId, onHighlightConsumed, headerContent, rowContent, composer as Composer, changed or 1)
        return Unit
    }
}

/**
 * Restart for a message's status line, passing back the same progress, read flag, clock value and
 * override.
 */
class StatusRestart(
    private val message: TimedEntry, private val progress: Float?, private val read: Boolean, private val now: Long,
    private val statusOverride: String?, private val onRetry: () -> Unit, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ChatRenderer.renderMessageStatus(message, progress, read, now, statusOverride, onRetry, composer as Composer, changed or 1)
        return Unit
    }
}

/**
 * Restart for the peer sheet: defaults is passed back as it was, and only changed gets bit 0 set.
 */
class PeerSheetRestart(
    private val backend: RealBackend, private val peerId: String, private val onDismiss: () -> Unit, private val name: String?,
    private val changed: Int, private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ChatRenderer.showPeerInfo(backend, peerId, onDismiss, name, composer as Composer, changed or 1, defaults)
        return Unit
    }
}

/**
 * Restart for a voice note, passing back the same play state, progress and levels array.
 */
class VoiceNoteRestart(
    private val message: TimedEntry, private val sender: String, private val senderColor: Long, private val playing: Boolean,
    private val progress: Float, private val levels: FloatArray, private val onToggle: () -> Unit, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ChatRenderer.renderVoiceNote(message, sender, senderColor, playing, progress, levels, onToggle, composer as Composer, changed or 1)
        return Unit
    }
}

/** The chat screen's restart block (kind 0 from its early leave, 1 from its end). */
class ChatScreenRestart(
    private val backend: RealBackend, private val peerId: String, private val onBack: () -> Unit, private val changed: Int, private val kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // Both kinds rebuild the whole chat screen the same way.
        ChatRenderer.renderChatScreen(backend, peerId, onBack, composer as Composer, changed or 1)
        return Unit
    }
}
