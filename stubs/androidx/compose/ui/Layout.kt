// Compose UI stand-in (renderer stand-in, no drawing): a layout is a node of the composition's
// tree that keeps its modifier; measuring and placing do not run.
@file:JvmName("LayoutKt")

package androidx.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.composeGroup
import unnamed.ComposeNode

/** Adds a node of kind with modifier, lets setup fill it in, and composes content as its children. */
inline fun composeNode(kind: String, modifier: Modifier, setup: (ComposeNode) -> Unit, content: () -> Unit) = composeGroup { composer ->
    val node = composer.emit(kind)
    node.setModifier(modifier)
    setup(node)
    content()
    composer.endNode()
}

fun Layout(content: @Composable () -> Unit, modifier: Modifier = Modifier, measurePolicy: Any? = null) =
    composeNode("Layout", modifier, { it.measurePolicy = measurePolicy }, content)

fun Layout(modifier: Modifier = Modifier, measurePolicy: Any? = null) =
    composeNode("Layout", modifier, { it.measurePolicy = measurePolicy }, {})
