package unnamed

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.dranenor.app.MainActivity
import kotlinx.coroutines.CancellationException

/**
 * Обрабатывает нажатие мыши и ведёт выделение через [GestureState]. </br>
 *
 * Если в [PointerFrame.modifiers] выставлен первый бит, выделение расширяется до точки нажатия, </br>
 * иначе начинается новое выделение с режимом по числу кликов. </br>
 * Когда выделение начато, [GestureState.finish] вызывается при любом исходе.
 *
 * @param scope сессия событий указателя
 * @param gesture текущее состояние жеста
 * @param timeout счётчик кликов
 * @param event событие нажатия
 */
suspend fun handlePointerEvent(
    scope: PointerEventSession,
    gesture: GestureState,
    timeout: TapConfig,
    event: PointerFrame
) {
    val singleClick = SelectionModes.SINGLE_CLICK
    val down = event.changes[0]

    // Bit 1 of modifiers picks the extend path: the selection grows to the press point instead of
    // starting again.
    if ((event.modifiers and 1) != 0) {
        val position = down.position
        val state = gesture.target as TextSelectionState
        // Extending needs a layout result and an enabled state. Otherwise the press stays
        // unconsumed and nothing has to be finished.
        val started = if (state.layout?.layoutResult() != null && state.isEnabled()) {
            state.lastOffset = -1
            val action = state.pendingAction
            if (action != null) {
                PendingAction.dismiss(action)
            }
            gesture.updateSelection(state.currentValue(), position, false, SelectionModes.SINGLE_CLICK)
            true
        } else {
            false
        }
        // Returning here skips finish(), which is owed only once a selection has started.
        if (!started) return

        try {
            down.consume()
            if (scope.drag(down.id, MouseDragHandler(gesture, 3))) {
                // поглощаем отпускания, оставшиеся после перетаскивания
                for (change in scope.node.currentEvent.changes) {
                    if (change.isReleased()) {
                        change.consume()
                    }
                }
            }
        } finally {
            // finish() runs whether the drag ends, is cancelled or throws.
            gesture.finish()
        }
    } else {
        val clickCount = timeout.clickCount
        // Click counts map 1 to single and 2 to double. Any other value, including 0 or 4, maps to
        // triple.
        val mode = when (clickCount) {
            1 -> singleClick
            2 -> SelectionModes.DOUBLE_CLICK
            else -> SelectionModes.TRIPLE_CLICK
        }
        val position = down.position
        val state = gesture.target as TextSelectionState
        // With empty text or no layout there is nothing to select, so no state is changed.
        val started = if (state.isEnabled() &&
            state.currentValue().content.text.isNotEmpty() &&
            state.layout?.layoutResult() != null
        ) {
            val action = state.pendingAction
            if (action != null) {
                PendingAction.dismiss(action)
            }
            state.dragStart = position
            state.lastOffset = -1
            state.setSelecting(true)
            val range = gesture.updateSelection(state.currentValue(), state.dragStart, true, mode)
            // For two or more clicks the first range is kept as the initial range for the drag
            // that follows.
            if (clickCount >= 2) {
                gesture.multiClick = true
                gesture.initialRange = SelectedRange(range)
            }
            true
        } else {
            false
        }
        if (!started) return

        try {
            val consumeUp = BooleanBox()
            // Multi-click drags consume their releases from the start. Single-click drags do so
            // only if the handler sets the flag.
            consumeUp.value = mode != singleClick
            val dragged = scope.drag(down.id, SelectionDragHandler(gesture, mode, consumeUp, 24))
            if (dragged && consumeUp.value) {
                for (change in scope.node.currentEvent.changes) {
                    if (change.isReleased()) {
                        change.consume()
                    }
                }
            }
        } finally {
            gesture.finish()
        }
    }
}

@Composable
fun rememberChatLauncher(
    username: String,
    peer: String,
    channel: String
): ChatLauncher {
    val ctx = LocalContext.current

    // Keyed on ctx, so a new context repeats the lookup. activity stays null when no MainActivity
    // wraps the context.
    return remember(ctx, username, peer, channel) {
        // ищем MainActivity среди обёрток контекста
        var context: Context? = ctx
        var activity: MainActivity? = null
        // The walk stops at the first context that is not a wrapper.
        while (context is ContextWrapper) {
            if (context is MainActivity) {
                activity = context
                break
            }
            context = context.baseContext
        }
        ChatLauncher(activity, username, peer, channel)
    }
}

/**
 * Обрабатывает повторное нажатие: начинает выделение, ждёт исход в пределах таймаута </br>
 * и затем следит за перетаскиванием. </br>
 *
 * При [CancellationException] вызывает [ProgressListener2.onCancel] и пробрасывает исключение дальше.
 *
 * @param callback колбэк жеста
 * @param down событие "нажатие"
 * @param clickCount число кликов подряд
 */
suspend fun PointerEventSession.detectTapWithTimeout(
    callback: ProgressListener2,
    down: PointerFrame,
    clickCount: Int
) {
    try {
        val start = down.changes.first()
        val id = start.id

        // Counts above 2 start in triple mode, and 2 or less start in double mode.
        callback.onStart(
            start.position,
            if (clickCount > 2) SelectionModes.TRIPLE_CLICK else SelectionModes.DOUBLE_CLICK
        )

        val dragPosition = LongBox()
        // обе координаты NaN: позиция ещё не известна
        dragPosition.value = 9205357640488583168L
        val timeoutMillis = viewConfiguration().longPressTimeout()
        // A null result means the long-press timeout elapsed, and it is treated as Timeout.
        val result = withTimeoutOrNull(timeoutMillis, PressWaiter(id, dragPosition, null))
            ?: TimeoutResult.Timeout

        if (result == TimeoutResult.Cancel) {
            callback.onCancel()
            return
        }
        if (result == TimeoutResult.Up) {
            callback.onFinish()
            return
        }
        // Both Drag and Timeout fall through to drag tracking. Only Drag reports the stored
        // position first.
        if (result == TimeoutResult.Drag) {
            callback.onSkip(dragPosition.value)
        }

        // A false result from drag is reported as cancellation, not as finish.
        if (drag(id, ObserverDragHandler(callback, 2))) {
            for (change in node.currentEvent.changes) {
                if (change.isReleased()) {
                    change.consume()
                }
            }
            callback.onFinish()
        } else {
            callback.onCancel()
        }
    } catch (e: CancellationException) {
        // onCancel runs before the rethrow, so the callback sees every coroutine cancellation.
        callback.onCancel()
        throw e
    }
}

/**
 * Обрабатывает первое нажатие: ждёт начала перетаскивания и, если оно </br>
 * началось в пределах порога касания, следит за ним до конца. </br>
 *
 * @param callback колбэк жеста
 * @param down событие "нажатие"
 */
suspend fun PointerEventSession.detectDragGesture(
    callback: ProgressListener2,
    down: PointerFrame
) {
    try {
        val start = down.changes.first()
        val next = awaitDragStart(start.id) ?: return

        val position = next.position
        val slop = touchSlop(viewConfiguration(), start.type)
        // Tracking goes on only when the drag start lies within the touch slop of the press. A NaN
        // distance fails the < test and returns.
        if (!(PackedOffset.distance(PackedOffset.minus(start.position, position)) < slop)) return

        callback.onStart(position, PressModes.FIRST_PRESS)
        if (drag(next.id, ObserverDragHandler(callback, 1))) {
            for (change in node.currentEvent.changes) {
                if (change.isReleased()) {
                    change.consume()
                }
            }
            callback.onFinish()
        } else {
            callback.onCancel()
        }
    } catch (e: CancellationException) {
        callback.onCancel()
        throw e
    }
}

suspend fun PointerEventSession.waitUntilReady(): PointerFrame {
    while (true) {
        val event = awaitEvent(EventPass.Main)
        // ждём событие, в котором нажаты все указатели
        if (event.changes.all { it.isPressed() }) return event
    }
}
