@file:JvmName("ComposeHelpers2")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlin.coroutines.coroutineContext

/** The Java callers' form of [ShadowDivider]: the composer is the current one. */
@Composable
fun drawShadow(modifier: Modifier, elevation: Float, backgroundColor: Long, composer: Composer, changed: Int) =
    ShadowDivider(modifier, elevation, backgroundColor)

@Composable
fun ShadowDivider(
    modifier: Modifier,
    elevation: Float,
    backgroundColor: Long
) {
    val additionalModifier = SizeModifiers.withHeight(modifier.then(SizeModifiers.fillWidth), elevation)

    // The painter is rebuilt only when elevation or backgroundColor changes.
    ShadowBox(
        modifier = additionalModifier,
        painter = remember(elevation, backgroundColor) { ShadowContent(elevation, backgroundColor) }
    )
}

// Keeps waiting for the next event while any entry is still pending.
suspend fun awaitIdle(runner: IdleRunner, body: IdleSignal) {
    // Starts from the last event, so nothing is awaited when no entry is pending.
    var entries = runner.owner.lastEvent.entries

    while (entries.any(TaskEntry::pending)) {
        entries = runner.awaitNext(body).entries
    }
}

suspend fun collectWith(scope: Label, handler: LabelHandler) {
    val context = coroutineContext
    (scope as LabelNode).awaitScope(LabelLoop(context, handler, null, 0))
}
