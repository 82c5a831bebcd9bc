// Compose UI stand-in (renderer stand-in, no drawing): Modifier, a chain of parts; the parts
// that tell a node what it shows or does (click, description, toggle) are read into the node.
package androidx.compose.ui

import androidx.compose.runtime.Composable
import unnamed.ComposeNode
import unnamed.NodeSemantics

interface Modifier {
    infix fun then(other: Modifier): Modifier = if (other === Modifier) this else CombinedModifier(this, other)

    interface Element : Modifier

    companion object : Modifier {
        override infix fun then(other: Modifier): Modifier = other

        override fun toString() = "Modifier"
    }
}

/** Two modifiers, outer first. */
class CombinedModifier(val outer: Modifier, val inner: Modifier) : Modifier, NodeSemantics.Chain {
    override fun outerPart(): Any = outer

    override fun innerPart(): Any = inner

    override fun toString() = "$outer.$inner"
}

/** A part that hands the node what it shows or does. */
class NodeElement(val name: String, val apply: (ComposeNode) -> Unit) : Modifier.Element, NodeSemantics.Part {
    override fun applyTo(node: ComposeNode) = apply(node)

    override fun toString() = name
}

/** A part for layout or looks only (size, padding, colour ...): kept, and shows nothing in the tree. */
class LayoutElement(val name: String, vararg val values: Any?) : Modifier.Element {
    override fun toString() = name + values.contentToString()
}

/** Builds the modifier in the composition that uses it. */
fun Modifier.composed(inspectorInfo: Any? = null, factory: @Composable Modifier.() -> Modifier): Modifier =
    this.then(Modifier.factory())

fun Modifier.testTag(tag: String): Modifier = this.then(LayoutElement("testTag", tag))

fun Modifier.alpha(alpha: Float): Modifier = this.then(LayoutElement("alpha", alpha))

fun Modifier.clip(shape: Any): Modifier = this.then(LayoutElement("clip", shape))

fun Modifier.rotate(degrees: Float): Modifier = this.then(LayoutElement("rotate", degrees))

fun Modifier.scale(scale: Float): Modifier = this.then(LayoutElement("scale", scale))

fun Modifier.zIndex(zIndex: Float): Modifier = this.then(LayoutElement("zIndex", zIndex))
