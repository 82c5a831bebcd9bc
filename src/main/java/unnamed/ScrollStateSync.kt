/*
 * Keeps scroll offsets in step with a changing list. firstVisibleIndex holds the item count from
 * the previous run, and each run compares the new count with it, then stores the new count and the
 * edge item's key for the next run.
 */
package unnamed

import kotlin.math.max
import kotlin.math.min

class ScrollStateSync(
    private val items: List<Entry>,
    private val scrollOffset: IntCell,
    private val pendingOffset: IntCell,
    private val firstVisibleIndex: IntCell,
    private val selectedKey: MutableLiveState,
    private val isAnimating: StateValue,
    private val scrollAnimation: Range,
    private val targetIndex: Int
) {
    suspend fun run() {
        val newCount = items.size
        if (newCount == 0) {
            scrollOffset.setInt(60)
            pendingOffset.setInt(0)
        } else {
            // New entries arrived and the edge entry changed: either scroll to it or shift the offsets by the growth
            if (newCount > firstVisibleIndex.getInt() && CollectionUtils2.edgeItem(items).key != selectedKey.getValue() as String?) {
                // Growth from 10 to 13 items gives a delta of 3.
                val delta = newCount - firstVisibleIndex.getInt()
                // An outgoing edge item or a running animation scrolls to the target instead of
                // shifting the offsets.
                if (CollectionUtils2.edgeItem(items).direction == Direction.outgoing || (isAnimating.getValue() as Boolean)) {
                    pendingOffset.setInt(0)
                    ChatRenderer.awaitScroll(scrollAnimation, targetIndex)
                } else {
                    scrollOffset.setInt(scrollOffset.getInt() + delta)
                    pendingOffset.setInt(pendingOffset.getInt() + delta)
                }
            } else if (newCount < firstVisibleIndex.getInt()) {
                // Shrinking to 40 items caps the offset at 60, while shrinking to 90 caps it at
                // 90.
                scrollOffset.setInt(min(scrollOffset.getInt(), max(newCount, 60)))
                if (isAnimating.getValue() as Boolean) {
                    ChatRenderer.awaitScroll(scrollAnimation, targetIndex)
                }
            }
        }
        firstVisibleIndex.setInt(newCount)
        val newFirst = CollectionUtils2.edgeItemOrNull(items)
        selectedKey.setValue(if (newFirst != null) newFirst.key else null as String?)
    }
}
