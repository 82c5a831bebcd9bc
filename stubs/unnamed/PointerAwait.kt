// Compose pointer-input stand-in: the types ComposeHelpers2.kt's await helpers name (an input
// scope, its last event and the event's entries, and the scope loop). Plain shells: nothing here
// produces pointer events.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** One input event: its entries (one per pointer). */
class IdleEvent(val entries: List<TaskEntry>)

/** One pointer of an event; pending while it is still down. */
class TaskEntry(val pending: Boolean)

/** Which pass of the event an await takes part in. */
enum class IdleSignal { Initial, Main, Final }

/** The node an input scope belongs to, holding the last event it saw. */
interface IdleOwner {
    val lastEvent: IdleEvent
}

/** An input scope: waits for the next event of a pass. */
interface IdleRunner {
    val owner: IdleOwner

    suspend fun awaitNext(signal: IdleSignal): IdleEvent
}

/** A pointer-input receiver scope. */
interface Label

/** The block run inside an input scope. */
fun interface LabelHandler {
    suspend fun handle(scope: IdleRunner)
}

/** A pointer-input node: runs a loop inside its input scope. */
interface LabelNode : Label {
    suspend fun awaitScope(loop: LabelLoop)
}

/** The loop handed to an input scope: the caller's context, its handler and where it resumes. */
class LabelLoop(val context: CoroutineContext, val handler: LabelHandler, val completion: Continuation<Unit>?, val label: Int)
