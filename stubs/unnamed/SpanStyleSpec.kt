// Compose UI text stand-in: SpanStyle in its decompiled constructor form (colours packed as ColorValues
// keeps them, sizes as packed text units, defaults mask last); only the colour is kept on the span.
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle

class SpanStyleSpec(
    @JvmField val color: Long,
    @JvmField val fontSize: Long,
    @JvmField val fontWeight: Any?,
    @JvmField val fontStyle: Any?,
    @JvmField val fontSynthesis: Any?,
    @JvmField val fontFamily: Any?,
    @JvmField val fontFeatureSettings: String?,
    @JvmField val letterSpacing: Long,
    @JvmField val baselineShift: Any?,
    @JvmField val textGeometricTransform: Any?,
    @JvmField val localeList: Any?,
    @JvmField val background: Long,
    @JvmField val textDecoration: Any?,
    @JvmField val shadow: Any?,
    @JvmField val defaults: Int,
) {
    fun toSpanStyle(): SpanStyle = SpanStyle(color = Color(color ushr 32))
}
