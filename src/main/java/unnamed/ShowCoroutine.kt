package unnamed

import kotlin.coroutines.Continuation

/** A modal sheet moves: kind 0 to partly expanded, kind 1 hidden. */
class ShowCoroutine(
    private val controller: SheetController,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : SuspendInvokeLambda(2, completion) {
    override suspend fun invoke(): Any? {
        controller.state.value.value = if (kind.toInt() == 0) Predicate.PartiallyExpanded else Predicate.Hidden
        return Unit
    }
}
