// Compose foundation stand-in (renderer stand-in, nothing is measured): a lazy list's scroll state
// (LazyListState) under the chat screen's name. It keeps the first visible row and the row count of
// the list's last layout, which the list's effects report; the list is at its end when the first
// visible row is its last row.
package unnamed

class ListScrollState {
    private val first = IntCell(0)
    private val rows = IntCell(0)

    fun firstVisibleIndex(): Int = first.intValue()

    fun rowCount(): Int = rows.intValue()

    /** Takes the list's row count, as a layout pass would. */
    fun layout(count: Int) {
        if (rows.intValue() != count) rows.setIntValue(count)
    }

    fun isAtBottom(): Boolean = rows.intValue() == 0 || first.intValue() >= rows.intValue() - 1

    companion object {
        @JvmStatic
        suspend fun scrollTo(state: ListScrollState, index: Int) {
            state.first.setIntValue(maxOf(0, index))
        }
    }
}
