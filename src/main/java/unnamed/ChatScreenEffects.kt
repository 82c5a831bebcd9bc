package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// The chat screen's (ChatRenderer.kt) launched effects. The message list's rows are: the header
// (row 0), the shown messages, and a last row under them; itemTotal counts them all.

/**
 * The open chat (kind 11): it is marked the open chat and read (the sender gets its read receipt
 * and the disappearing messages' timers start), then the screen's clock ticks once a second for
 * the burn countdowns.
 */
class MarkReadJob(
    private val backend: RealBackend,
    private val peerId: String,
    private val now: LongCell,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : SuspendInvokeLambda(2, completion) {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        backend.openChat.value = peerId
        backend.chat?.markRead(peerId)
        while (true) {
            now.setLongValue(System.currentTimeMillis())
            delay(1000L)
        }
    }
}

/**
 * kind 13: while recording, counts the seconds up from 0 (first is the seconds, state the recording flag).
 * kind 14: an error line is cleared after 4 s unless another error replaced it (first is the error text).
 */
class StateJob(
    private val first: Any,
    private val state: MutableLiveState<Any?>,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 14) {
            delay(4000L)
            if (state.value == first) state.value = null
            return
        }
        val seconds = first as IntCell
        if (state.value != true) return
        seconds.setIntValue(0)
        while (state.value == true) {
            delay(1000L)
            seconds.setIntValue(seconds.intValue() + 1)
        }
    }
}

/** A jump to a message (a quoted reply's target): its row flashes, then the jump is done. */
class JumpEffect(
    private val messages: List<*>,
    private val target: LiveState,
    private val flash: FloatCell,
    completion: Continuation<Any?>?,
) : SuspendInvokeLambda(2, completion) {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val id = target.value as String? ?: return Unit
        if (messages.any { (it as TimedEntry).id == id }) {
            for (step in 10 downTo 0) {
                flash.setFloatValue(step / 10f)
                delay(80L)
            }
        }
        target.value = null
        return Unit
    }
}

/** The list opens at its last row. */
class ScrollEffect(
    private val listState: ListScrollState,
    private val itemTotal: Int,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : SuspendInvokeLambda(2, completion) {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        listState.layout(itemTotal)
        ChatRenderer.scrollToIndex(listState, itemTotal - 1)
        return Unit
    }
}

/**
 * Messages arrived or went: an own message, or any while the list is at its end, scrolls to the end;
 * others are counted as new (the badge) and widen the shown window so nothing shown shifts out.
 * Fewer messages cap the window at max(count, 60). The count and latest id are kept for the next run.
 */
class NewMessagesEffect(
    private val messages: List<*>,
    private val visibleCount: IntCell,
    private val newCount: IntCell,
    private val seenCount: IntCell,
    private val latestId: LiveState,
    private val atBottom: StateValue,
    private val listState: ListScrollState,
    private val itemTotal: Int,
    completion: Continuation<Any?>?,
) : SuspendInvokeLambda(2, completion) {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val wasAtBottom = atBottom.value as Boolean
        listState.layout(itemTotal)
        val size = messages.size
        val latest = ListOps.pickLatest(messages) as TimedEntry?
        if (size == 0) {
            visibleCount.setIntValue(60)
            newCount.setIntValue(0)
        } else if (size > seenCount.intValue() && latest?.id != latestId.value) {
            val delta = size - seenCount.intValue()
            if (latest?.direction == MessageDirection.OUTGOING || wasAtBottom) {
                newCount.setIntValue(0)
                ChatRenderer.scrollToIndex(listState, itemTotal - 1)
            } else {
                visibleCount.setIntValue(visibleCount.intValue() + delta)
                newCount.setIntValue(newCount.intValue() + delta)
            }
        } else if (size < seenCount.intValue()) {
            visibleCount.setIntValue(minOf(visibleCount.intValue(), maxOf(size, 60)))
            if (wasAtBottom) ChatRenderer.scrollToIndex(listState, itemTotal - 1)
        }
        seenCount.setIntValue(size)
        latestId.value = latest?.id
        return Unit
    }
}

/** Reaching the end of the list clears the new-messages count. */
class BottomReachedEffect(
    private val atBottom: StateValue,
    private val newCount: IntCell,
    private val visibleCount: IntCell,
    private val listState: ListScrollState,
    private val itemTotal: Int,
    completion: Continuation<Any?>?,
) : SuspendInvokeLambda(2, completion) {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (atBottom.value == true) newCount.setIntValue(0)
        return Unit
    }
}

/**
 * Scrolled to the top row while older messages are hidden: 60 more are shown, and the message at
 * the top is remembered so the list stays on it (LoadMoreEffect).
 */
class PagingEffect(
    private val showsAll: Boolean,
    private val listState: ListScrollState,
    private val shown: List<*>,
    private val messages: List<*>,
    private val pendingScroll: LiveState,
    private val visibleCount: IntCell,
    completion: Continuation<Any?>?,
) : SuspendInvokeLambda(2, completion) {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (showsAll || listState.firstVisibleIndex() != 0 || shown.isEmpty()) return Unit
        pendingScroll.value = (shown.first() as TimedEntry).id
        visibleCount.setIntValue(minOf(messages.size, visibleCount.intValue() + 60))
        return Unit
    }
}

/** After more messages are shown, the list goes back to the message that was at the top. */
class LoadMoreEffect(
    private val messages: List<*>,
    private val listState: ListScrollState,
    private val pendingScroll: LiveState,
    private val visibleCount: IntCell,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : SuspendInvokeLambda(2, completion) {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val id = pendingScroll.value as String? ?: return Unit
        val shown = ListOps.window(visibleCount.intValue(), messages)
        val index = shown.indexOfFirst { (it as TimedEntry).id == id }
        pendingScroll.value = null
        if (index >= 0) {
            listState.layout(shown.size + 2)
            ChatRenderer.scrollToIndex(listState, index + 1)
        }
        return Unit
    }
}

/** A highlighted message (a search result): shown (the window widens to it), scrolled to, then consumed. */
class HighlightEffect(
    private val highlightId: String?,
    private val messages: List<*>,
    private val listState: ListScrollState,
    private val onConsumed: () -> Unit,
    private val visibleCount: IntCell,
    completion: Continuation<Any?>?,
) : SuspendInvokeLambda(2, completion) {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val id = highlightId ?: return Unit
        val index = messages.indexOfFirst { (it as TimedEntry).id == id }
        if (index >= 0) {
            val shown = minOf(messages.size, maxOf(visibleCount.intValue(), messages.size - index))
            if (visibleCount.intValue() < shown) visibleCount.setIntValue(shown)
            listState.layout(shown + 2)
            ChatRenderer.scrollToIndex(listState, index - (messages.size - shown) + 1)
        }
        onConsumed()
        return Unit
    }
}

/** Whether the list shows its last row. */
class AtBottomCheck(private val listState: ListScrollState, private val kind: Byte) : () -> Boolean {
    override fun invoke(): Boolean = listState.isAtBottom()
}

/**
 * The list's drag gestures (pointer input): a drag of some rows (its argument, positive towards
 * the end) scrolls the list by them, within its rows.
 */
class ScrollGestureHandler(
    private val scope: CoroutineScope,
    private val atBottom: StateValue,
    private val listState: ListScrollState,
    private val itemTotal: Int,
    private val kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(rows: Any?): Any? {
        val by = (rows as? Number)?.toInt() ?: return Unit
        val target = (listState.firstVisibleIndex() + by).coerceIn(0, maxOf(0, itemTotal - 1))
        scope.launch { ChatRenderer.scrollToIndex(listState, target) }
        return Unit
    }
}
