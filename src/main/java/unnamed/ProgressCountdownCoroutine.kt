/*
 * Fills progress from 0 to 1 over the matching item's duration, then clears the key and resets
 * progress to 0.
 */
package unnamed

import kotlinx.coroutines.delay

class ProgressCountdownCoroutine(
    private val items: List<TimedItem>,
    private val keyState: MutableLiveState<Any?>,
    private val progress: ProgressState,
) {
    suspend fun run() {
        val key = keyState.value as String? ?: return
        val item = items.firstOrNull { it.id == key }
        // An unknown id falls back to 1.0, which gives 10 ticks; a duration of 0.25 gives 2 ticks,
        // with progress 0.5 then 1.0.
        val duration = item?.duration ?: 1.0
        // One tick every 100 ms, at least one tick in total.
        val totalTicks = (duration * 10).toInt().coerceAtLeast(1)
        for (i in 1..totalTicks) {
            delay(100)
            progress.setProgress(i.toFloat() / totalTicks)
        }
        keyState.value = null
        progress.setProgress(0f)
    }
}
