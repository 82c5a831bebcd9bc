/*
 * Provides one coroutine body whose kind byte picks a routine and whose input and source are cast
 * to the types that routine expects. Kinds 0 to 5 choose fixed routines, and any other value joins
 * a job and renders content. The routines scroll by an offset, collect state after a frame, retry
 * a send after 5 s, and blink a progress indicator. Others process input events, or drain a
 * channel until a shared counter reaches zero.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive

class TaskCoroutine(
    var input: Any?,
    val source: Any?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Leaves input null, which kinds 3, 4 and 5 accept, since they ignore input or allow a null
     * job.
     */
    constructor(source: Any?, kind: Byte) : this(null, source, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> runScrollStep(input as ScrollController, source as OffsetValue)
            1 -> runDelayedStart(input as TextInputSession, source as StateCallback)
            2 -> runRetry(input as ChatService, source as GroupSendRef)
            3 -> runProgress(input as CoroutineJob?, source as ProgressBar)
            4 -> runEvents(scope, source as EventProcessor)
            5 -> runProvider(source as ProviderWrapper)
            else -> runHandle(input as CoroutineJob, source as Content)
        }
    }
}

private suspend fun TaskCoroutine.runScrollStep(scroller: ScrollController, offset: OffsetValue) {
    // Flips the offset's sign when the scroller is reversed by multiplying by -1 or 1.
    val distance = TimestampValueMath.times(if (scroller.isReversed()) -1.0f else 1.0f, offset.packed)
    // Vertical scrollers take the Y step of the distance, all others the X step.
    val step = if (scroller.orientation == Orientation.Vertical) {
        TimestampValueMath.toYStep(distance)
    } else {
        TimestampValueMath.toXStep(distance)
    }
    scroller.scrollBy(step)
}

private suspend fun TaskCoroutine.runDelayedStart(session: TextInputSession, callback: StateCallback) {
    // Waits for a frame before subscribing to the session's channel.
    FrameClocks.of(coroutineContext).awaitFrame(FrameCallback(FrameAction(12), 1))
    // If there is no channel, it returns without collecting.
    val pending = session.getOrCreateChannel() ?: return
    // Collecting never completes normally
    StateSourceImpl.collect(pending as StateSourceImpl, StateCollector(callback, 0))
}

private suspend fun TaskCoroutine.runRetry(service: ChatService, message: GroupSendRef) {
    // Fixed 5000 ms pause, then a retry with the message, group and recipient ids.
    delay(5000L)
    service.retryMessage(message.messageId, message.groupId, message.recipient)
}

private suspend fun TaskCoroutine.runProgress(job: CoroutineJob?, progress: ProgressBar): Nothing {
    if (job != null) {
        // If a job is given, it waits for the job to finish before the indicator changes.
        job.registerHandle(null)
        job.join()
    }
    try {
        runPulse(progress)
    } catch (e: Throwable) {
        progress.indicator.setProgress(0.0f)
        throw e
    }
}

// Shows the indicator; while running it blinks every 500 ms until cancelled
private suspend fun TaskCoroutine.runPulse(progress: ProgressBar): Nothing {
    progress.indicator.setProgress(1.0f)
    // When not running, it stays at 1 until cancelled.
    if (!progress.isRunning) awaitCancellation()
    delay(500L)
    // Holds 1 for 500 ms, then alternates 0 and 1 every 500 ms, one full blink per second.
    while (true) {
        progress.indicator.setProgress(0.0f)
        delay(500L)
        progress.indicator.setProgress(1.0f)
        delay(500L)
    }
}

private suspend fun TaskCoroutine.runEvents(scope: CoroutineScope, processor: EventProcessor) {
    try {
        // Each nextValue call suspends until an event arrives, and the loop stops once the scope
        // is cancelled.
        while (scope.coroutineContext.isActive) {
            val event = processor.events.nextValue() as InputEvent
            processor.handle(processor.target, event, processor.scale.toPx(6.0f), processor.scale.toPx(1.0f))
        }
    } finally {
        // activeTask is cleared however the loop ends, whether by cancellation or by an exception.
        processor.activeTask = null
    }
}

// Handles values from the channel until the shared counter drops to zero
private suspend fun TaskCoroutine.runProvider(provider: ProviderWrapper) {
    val counter = (provider.activeCount as ValueHolder).value as AtomicInteger
    // The counter must be positive on entry, otherwise check throws IllegalStateException.
    check(counter.get() > 0)
    while (true) {
        (provider.scope as CoroutineScope).coroutineContext.ensureActive()
        val sink = provider.sink as SuspendHandler
        val next = (provider.input as ValueChannel).nextValue()
        sink(next)
        // Every handled value decrements the shared counter, and this loop ends on the decrement
        // that reaches zero, e.g. after three values when it starts at 3 and nothing else
        // decrements it.
        if (counter.decrementAndGet() == 0) return
    }
}

private suspend fun TaskCoroutine.runHandle(handle: CoroutineJob, content: Content) {
    // Content renders only after the handle's job completes.
    handle.join()
    content.render()
}
