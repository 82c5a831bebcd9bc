// Compose UI graphics stand-in: colours and shapes, kept as values (nothing is drawn).
@file:JvmName("GraphicsKt")

package androidx.compose.ui.graphics

/** An ARGB colour. */
data class Color(val argb: Long) {
    constructor(argb: Int) : this(argb.toLong() and 0xFFFFFFFFL)

    val alpha: Float get() = ((argb shr 24) and 0xFF) / 255f
    val red: Float get() = ((argb shr 16) and 0xFF) / 255f
    val green: Float get() = ((argb shr 8) and 0xFF) / 255f
    val blue: Float get() = (argb and 0xFF) / 255f

    fun copy(alpha: Float = this.alpha, red: Float = this.red, green: Float = this.green, blue: Float = this.blue): Color =
        Color(red, green, blue, alpha)

    fun toArgb(): Int = argb.toInt()

    override fun toString() = "Color(#" + java.lang.Long.toHexString(argb) + ")"

    companion object {
        val Black = Color(0xFF000000L)
        val White = Color(0xFFFFFFFFL)
        val Red = Color(0xFFFF0000L)
        val Green = Color(0xFF00FF00L)
        val Blue = Color(0xFF0000FFL)
        val Yellow = Color(0xFFFFFF00L)
        val Gray = Color(0xFF888888L)
        val DarkGray = Color(0xFF444444L)
        val LightGray = Color(0xFFCCCCCCL)
        val Transparent = Color(0x00000000L)
        /**
         * Equal to Transparent in this stub; in Compose, Unspecified is a distinct colour.
         */
        val Unspecified = Color(0x00000000L)
    }
}

fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Color {
    fun c(v: Float) = (v.coerceIn(0f, 1f) * 255f + 0.5f).toLong()
    return Color((c(alpha) shl 24) or (c(red) shl 16) or (c(green) shl 8) or c(blue))
}

fun Color(red: Int, green: Int, blue: Int, alpha: Int = 0xFF): Color =
    Color(((alpha.toLong() and 0xFF) shl 24) or ((red.toLong() and 0xFF) shl 16) or ((green.toLong() and 0xFF) shl 8) or (blue.toLong() and 0xFF))

fun Color.toArgbInt(): Int = argb.toInt()

interface Shape

object RectangleShape : Shape

data class SolidColor(val value: Color)

data class Brush(val colors: List<Color>) {
    companion object {
        /**
         * Keeps only the colours, so vertical and horizontal gradients of the same colours compare
         * equal here, unlike Compose.
         */
        fun verticalGradient(colors: List<Color>) = Brush(colors)

        fun horizontalGradient(colors: List<Color>) = Brush(colors)
    }
}
