// Compose foundation layout stand-in: Column, Row, Box and Spacer are nodes of the tree; size and
// padding modifiers are kept on the node (nothing is measured).
@file:JvmName("LayoutsKt")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.LayoutElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.composeNode
import androidx.compose.ui.unit.Dp

object Arrangement {
    interface Horizontal

    interface Vertical

    interface HorizontalOrVertical : Horizontal, Vertical

    data class SpacedAligned(val space: Dp, val alignment: Any?) : HorizontalOrVertical

    private data class Named(val name: String) : HorizontalOrVertical

    val Start: Horizontal = Named("Start")
    val End: Horizontal = Named("End")
    val Top: Vertical = Named("Top")
    val Bottom: Vertical = Named("Bottom")
    val Center: HorizontalOrVertical = Named("Center")
    val SpaceBetween: HorizontalOrVertical = Named("SpaceBetween")
    val SpaceAround: HorizontalOrVertical = Named("SpaceAround")
    val SpaceEvenly: HorizontalOrVertical = Named("SpaceEvenly")

    fun spacedBy(space: Dp): HorizontalOrVertical = SpacedAligned(space, null)

    fun spacedBy(space: Dp, alignment: Alignment.Horizontal): Horizontal = SpacedAligned(space, alignment)

    fun spacedBy(space: Dp, alignment: Alignment.Vertical): Vertical = SpacedAligned(space, alignment)
}

interface ColumnScope {
    /**
     * This stub does not check that weight is above zero, while Compose's weight throws for zero
     * or a negative weight.
     */
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this.then(LayoutElement("weight", weight, fill))

    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = this.then(LayoutElement("align", alignment))

    companion object : ColumnScope
}

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this.then(LayoutElement("weight", weight, fill))

    fun Modifier.align(alignment: Alignment.Vertical): Modifier = this.then(LayoutElement("align", alignment))

    companion object : RowScope
}

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = this.then(LayoutElement("align", alignment))

    fun Modifier.matchParentSize(): Modifier = this.then(LayoutElement("matchParentSize"))

    companion object : BoxScope
}

/**
 * verticalArrangement and horizontalAlignment are ignored in this stub; in Compose they place the
 * children.
 */
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) = composeNode("Column", modifier, {}) { ColumnScope.content() }

/**
 * horizontalArrangement and verticalAlignment are ignored in this stub, unlike in Compose.
 */
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) = composeNode("Row", modifier, {}) { RowScope.content() }

/**
 * contentAlignment and propagateMinConstraints are ignored in this stub, while Compose uses them
 * to place children and to pass minimum sizes down.
 */
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) = composeNode("Box", modifier, {}) { BoxScope.content() }

fun Box(modifier: Modifier) = composeNode("Box", modifier, {}) {}

fun Spacer(modifier: Modifier) = composeNode("Spacer", modifier, {}) {}

data class PaddingValues(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp) {
    constructor(all: Dp) : this(all, all, all, all)

    constructor(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)) : this(horizontal, vertical, horizontal, vertical)
}

/**
 * Negative padding is kept in this stub, while Compose's padding modifiers throw for it.
 */
fun Modifier.padding(all: Dp): Modifier = this.then(LayoutElement("padding", all))

fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier =
    this.then(LayoutElement("padding", horizontal, vertical))

fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    this.then(LayoutElement("padding", start, top, end, bottom))

fun Modifier.padding(paddingValues: PaddingValues): Modifier = this.then(LayoutElement("padding", paddingValues))

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = this.then(LayoutElement("fillMaxSize", fraction))

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = this.then(LayoutElement("fillMaxWidth", fraction))

fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = this.then(LayoutElement("fillMaxHeight", fraction))

fun Modifier.size(size: Dp): Modifier = this.then(LayoutElement("size", size))

fun Modifier.size(width: Dp, height: Dp): Modifier = this.then(LayoutElement("size", width, height))

fun Modifier.width(width: Dp): Modifier = this.then(LayoutElement("width", width))

fun Modifier.height(height: Dp): Modifier = this.then(LayoutElement("height", height))

fun Modifier.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = this.then(LayoutElement("heightIn", min, max))

fun Modifier.widthIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = this.then(LayoutElement("widthIn", min, max))

fun Modifier.defaultMinSize(minWidth: Dp = Dp.Unspecified, minHeight: Dp = Dp.Unspecified): Modifier =
    this.then(LayoutElement("defaultMinSize", minWidth, minHeight))

fun Modifier.wrapContentSize(): Modifier = this.then(LayoutElement("wrapContentSize"))

fun Modifier.wrapContentWidth(): Modifier = this.then(LayoutElement("wrapContentWidth"))

fun Modifier.wrapContentHeight(): Modifier = this.then(LayoutElement("wrapContentHeight"))

fun Modifier.offset(x: Dp = Dp(0f), y: Dp = Dp(0f)): Modifier = this.then(LayoutElement("offset", x, y))

fun Modifier.imePadding(): Modifier = this.then(LayoutElement("imePadding"))

fun Modifier.statusBarsPadding(): Modifier = this.then(LayoutElement("statusBarsPadding"))

fun Modifier.navigationBarsPadding(): Modifier = this.then(LayoutElement("navigationBarsPadding"))

fun Modifier.systemBarsPadding(): Modifier = this.then(LayoutElement("systemBarsPadding"))
