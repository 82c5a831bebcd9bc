// Compose foundation stand-in: clicks and toggles go onto the node (the host view can act on
// them); background, border and scrolling are kept on the modifier only (nothing is drawn).
@file:JvmName("FoundationKt")

package androidx.compose.foundation

import androidx.compose.runtime.remember
import androidx.compose.ui.LayoutElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.NodeElement
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

fun Modifier.clickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = this.then(NodeElement("clickable") { node ->
    node.onClick = onClick
    node.enabled = enabled
})

fun Modifier.combinedClickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onLongClickLabel: String? = null,
    onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null,
    onClick: () -> Unit,
): Modifier = this.then(NodeElement("combinedClickable") { node ->
    node.onClick = onClick
    // onDoubleClick, the labels and role are ignored in this stub, while Compose's
    // combinedClickable handles double taps and gives the labels and role to accessibility
    // services.
    node.onLongClick = onLongClick
    node.enabled = enabled
})

fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier = this.then(LayoutElement("background", color, shape))

data class BorderStroke(val width: Dp, val color: Color)

fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier =
    this.then(LayoutElement("border", width, color, shape))

fun Modifier.border(border: BorderStroke, shape: Shape = RectangleShape): Modifier = this.then(LayoutElement("border", border, shape))

/** The scroll position of a scrolling container (nothing scrolls: it stays where it is set). */
class ScrollState(initial: Int) {
    var value: Int = initial
        private set
    var maxValue: Int = Int.MAX_VALUE

    suspend fun scrollTo(value: Int) {
        this.value = value.coerceIn(0, maxValue)
    }

    // This jumps at once, while Compose's animateScrollTo animates.
    suspend fun animateScrollTo(value: Int) = scrollTo(value)
}

fun rememberScrollState(initial: Int = 0): ScrollState = remember { ScrollState(initial) }

fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true, reverseScrolling: Boolean = false): Modifier =
    this.then(LayoutElement("verticalScroll", state))

fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true, reverseScrolling: Boolean = false): Modifier =
    this.then(LayoutElement("horizontalScroll", state))
