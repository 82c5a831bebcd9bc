package unnamed

/**
 * A palette as the details panel and section rows read it: the accent, the content colour and the
 * scale their label widths follow. Palette is one.
 */
abstract class ThemePalette(accentColor: Long, codeSize: Float, @JvmField val scale: Float) : AppTheme(accentColor, codeSize) {
    /** The colour plain content is drawn in, packed. */
    abstract fun contentColor(): Long

    /** The colour of the members sheet's secondary labels, packed. */
    fun secondary(): Long = mutedColor()
}
