// Compose foundation stand-in: the scroll machinery SuspendUtils and ContextRunner name (Scrollable's
// defaults and ScrollingLogic): the motion duration scale a fling runs in, the scroll orientation and
// priorities, a scroll session, the scroll state that hands a delta to what it scrolls under a mutex,
// and the suspend blocks a scroll and a fling run as.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** A coroutine context element scroll animations read (MotionDurationScale). */
interface DispatchContext : CoroutineContext.Element

/** The motion duration scale scrolls and flings run in (scaleFactor 1: animations at normal speed). */
class Clock(@JvmField val scaleFactor: Int) : DispatchContext {
    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<Clock>
}

/** A shared default of the scroll machinery that nothing here reads. */
class ChannelFactory

/** A shared default of the scroll machinery that nothing here reads. */
class TimeoutFactory

/** The axis a scroll moves along. */
enum class Orientation { Vertical, Horizontal }

/** Who may interrupt a running scroll (MutatePriority). */
enum class InputMode { Default, UserInput, PreventUserInput }

/** What a scroll session drives. */
interface SessionOwner

/** A scroll session: what it drives, along which axis, reversed or not, and whether it is on. */
interface Session

class DefaultSession(
    @JvmField val owner: SessionOwner,
    @JvmField val orientation: Orientation,
    @JvmField val reverseDirection: Boolean,
    @JvmField val enabled: Boolean,
) : Session

/**
 * A scrollable's state (ScrollableState with its ScrollingLogic): a scroll runs as a block under a
 * mutex, and hands the part of a packed (x, y) offset on its axis to what it scrolls.
 */
class ScrollState(@JvmField val target: ScrollTarget, @JvmField val orientation: Orientation) {
    private val mutex = Mutex()

    /** The scope a scroll runs in (this state). */
    @JvmField val scrollScope: Any = this

    fun reverseIfNeeded(offset: Long): Long = offset

    fun toOffset(delta: Float): Long = toTimestamp(delta)

    fun toFloat(offset: Long): Float =
        if (orientation == Orientation.Horizontal) Float.fromBits((offset ushr 32).toInt()) else Float.fromBits(offset.toInt())

    /** Scrolls by the offset; gives the part used as a packed offset. */
    fun performScroll(scope: Any?, offset: Long, source: Int): Long = toTimestamp(scrollByOffset(offset))

    suspend fun execute(mode: InputMode, block: suspend () -> Unit) {
        mutex.withLock { block() }
    }

    /** Scrolls by the offset's part on this axis; gives the part used. */
    fun scrollByOffset(offset: Long): Float {
        val delta = if (orientation == Orientation.Horizontal) Float.fromBits((offset ushr 32).toInt()) else Float.fromBits(offset.toInt())
        return target.scrollBy(delta)
    }

    /** The part used, as a packed (x, y) offset on this axis. */
    fun toTimestamp(consumed: Any?): Long {
        val used = (consumed as Float?) ?: 0f
        val x = if (orientation == Orientation.Horizontal) used else 0f
        val y = if (orientation == Orientation.Vertical) used else 0f
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}

/** A scroll by a packed offset, keeping the part used in the holder. */
class ReadTask(
    private val state: ScrollState,
    private val amount: Long,
    private val holder: ResultHolder,
    completion: Continuation<Any?>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        holder.value = state.scrollByOffset(amount)
    }
}

/** A fling run as a suspend block: the decay animation moves the target from the start velocity; gives the velocity left. */
class AnimateFloat(
    private val initialVelocity: Float,
    private val runner: ContextRunner,
    private val target: ScrollTarget,
    completion: Continuation<Any?>?,
) : SuspendInvokeLambda(2, completion) {
    override suspend fun invoke(): Any? = FlingHandler().animateFloat(target, initialVelocity)
}
