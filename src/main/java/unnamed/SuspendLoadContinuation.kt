/*
 * Builds a LoadTask for the owner and runs it through LoadRunner with the retry count and the
 * current line's measure.
 */
package unnamed

class SuspendLoadContinuation(
    private val owner: Range,
    private val retries: Int
) {
    suspend fun load(scope: LoadScope) {
        val task = LoadTask(scope, owner, 1.toByte())
        val range = owner.state.value as TextLayoutLine
        LoadRunner.run(task, retries, 100, range.measure)
    }
}
