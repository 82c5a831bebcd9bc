/*
 * Wraps a suspend target as a coroutine body: invoke wraps timing.start in a TimestampValue and
 * calls target with the content and that value, discarding its result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class TimedDelayCoroutine(
    val target: suspend (Content, TimestampValue) -> Any?,
    val content: Content,
    val timing: TimingInfo,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runDelayed(content, timing)
    }
}

private suspend fun TimedDelayCoroutine.runDelayed(content: Content, timingInfo: TimingInfo) {
    val now = timingInfo.start
    val value = TimestampValue(now)
    target.invoke(content, value)
}
