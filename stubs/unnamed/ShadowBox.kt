// Compose stand-in (a renderer: no drawing): the box that ShadowDivider paints its shadow into.
// The node keeps its modifier and the painter; nothing is drawn.
package unnamed

import androidx.compose.ui.LayoutElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.composeNode

/** The shadow painter's inputs (elevation and background colour); the stand-in draws nothing. */
data class ShadowContent(val elevation: Float, val backgroundColor: Long)

fun ShadowBox(modifier: Modifier, painter: ShadowContent) =
    composeNode("ShadowBox", modifier.then(LayoutElement("paint", painter)), {}) {}
