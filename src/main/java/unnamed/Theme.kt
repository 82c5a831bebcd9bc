@file:JvmName("ThemeKt")

package unnamed

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The terminal colours the Kotlin screens read: text, accent, error, warning and background. */
class Palette(
    @JvmField val text: Color,
    @JvmField val accent: Color,
    @JvmField val error: Color,
    @JvmField val warning: Color,
    @JvmField val background: Color,
) : ThemePalette(ColorValues.ofValue(accent.argb), 18f, 1f) {
    /** The text colour, packed (the details panel's labels and values). */
    override fun contentColor(): Long = ColorValues.ofValue(text.argb)

    /** The dim colour for secondary text, packed (the chat screen's labels and hints). */
    fun muted(): Long = SUBTLE

    /** The text colour, packed, and the secondary colour, under the image viewer's names. */
    @JvmField
    val textColor: Long = ColorValues.ofValue(text.argb)

    fun getSecondaryColor(): Long = SUBTLE

    companion object {
        /** Green text on black, cyan accent, red errors, amber warnings. */
        @JvmField
        val DEFAULT = Palette(Color(0xFF33FF66), Color(0xFF00E5FF), Color(0xFFFF5555), Color(0xFFFFB000), Color(0xFF000000))

        /** Packed colours (as ColorValues keeps them) for the Java screens. */
        @JvmField
        val DANGER = ColorValues.ofValue(0xFFFF5555)

        @JvmField
        val SUCCESS = ColorValues.ofValue(0xFF33FF66)

        @JvmField
        val SUBTLE = ColorValues.ofValue(0xFF5C7A66)

        /** SUBTLE and DANGER under the safety-number dialog's names. */
        @JvmField
        val subtle = SUBTLE

        @JvmField
        val alert = DANGER

        @JvmStatic
        fun error(): Long = DANGER
    }
}

/** The palette in force where it is read. */
@JvmField
val LocalPalette: ProvidableCompositionLocal<Palette> = staticCompositionLocalOf { Palette.DEFAULT }

/** The theme's colours as packed longs, for the Java screens (AppTheme.LOCAL_COLORS). */
open class ThemeColors(
    @JvmField val accent: Long,
    @JvmField val primary: Long,
    private val text: Long,
    private val mutedColor: Long,
    private val secondaryColor: Long,
) : ColorHolder {
    /** The accent colour under the name the home action row reads. */
    @JvmField
    val accentColor: Long = accent

    fun textColor(): Long = text

    /** The colour list rows take their text in. */
    override fun getColor(): Long = text

    fun muted(): Long = mutedColor

    /** Muted text: the text colour at 60 %. */
    fun mutedText(): Long = ColorValues.withAlpha(0.6f, text)

    fun secondary(): Long = secondaryColor

    companion object {
        /** The warning colour (amber), as the home screen's status and error lines take it. */
        @JvmStatic
        fun warning(): Long = ColorValues.ofValue(0xFFFFB000)

        @JvmField
        val DEFAULT = ThemeColors(
            ColorValues.ofValue(0xFF00E5FF),
            ColorValues.ofValue(0xFF33FF66),
            ColorValues.ofValue(0xFF33FF66),
            ColorValues.ofValue(0xFF5C7A66),
            ColorValues.ofValue(0xFFB0BEC5),
        )
    }
}

/**
 * The app theme: it provides the palette and the colours to the content. An instance is a palette
 * as the safety-number dialog reads it (accent, muted colour, code size); Palette is one.
 */
open class AppTheme(@JvmField val accentColor: Long, @JvmField val codeSize: Float) {
    /** The dim colour for secondary text, packed. */
    open fun mutedColor(): Long = Palette.SUBTLE

    companion object {
        @JvmField
        val LOCAL_COLORS: ProvidableCompositionLocal<ThemeColors> = staticCompositionLocalOf<ThemeColors> { TextActionTokens.DEFAULT }

        /** The text style of the given size in sp; a null weight is regular. */
        @JvmStatic
        fun textStyle(size: Int, weight: FontWeights?, composer: Composer, defaults: Int): TextStyleSpec = TextStyleSpec(size, weight)

        /** Composes content (a composable of (composer, changed)) inside the theme. */
        @JvmStatic
        fun wrap(theme: Any?, content: Any, composer: Composer, changed: Int) {
            @Suppress("UNCHECKED_CAST")
            val body = content as Function2<Any?, Any?, Any?>
            CompositionLocalProvider(LocalPalette.provides(Palette.DEFAULT), LOCAL_COLORS.provides(TextActionTokens.DEFAULT)) {
                body.invoke(composer, 0)
            }
        }
    }
}
