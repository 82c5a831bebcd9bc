// Compose UI text stand-in: styled strings and text styles, kept as values (nothing is laid out).
@file:JvmName("TextKt")

package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

data class SpanStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null,
    val fontFamily: FontFamily? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val background: Color = Color.Unspecified,
    val textDecoration: TextDecoration? = null,
)

data class TextStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null,
    val fontFamily: FontFamily? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val background: Color = Color.Unspecified,
    val textDecoration: TextDecoration? = null,
    val textAlign: TextAlign? = null,
    val lineHeight: TextUnit = TextUnit.Unspecified,
) {
    /**
     * Returns other whole when not null, dropping every field of this; Compose merges field by
     * field, keeping this style's values where other's are unspecified.
     */
    fun merge(other: TextStyle?): TextStyle = other ?: this

    companion object {
        val Default = TextStyle()
    }
}

/** A string with styled ranges. */
class AnnotatedString(val text: String, val spanStyles: List<Range<SpanStyle>> = emptyList()) : CharSequence {
    data class Range<T>(val item: T, val start: Int, val end: Int)

    override val length: Int get() = text.length

    override fun get(index: Int) = text[index]

    /**
     * Returns plain text without its styles, where Compose returns an AnnotatedString that keeps
     * the spans in range.
     */
    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = text.subSequence(startIndex, endIndex)

    override fun toString() = text

    override fun equals(other: Any?) = other is AnnotatedString && other.text == text && other.spanStyles == spanStyles

    override fun hashCode() = text.hashCode()

    class Builder {
        private val text = StringBuilder()
        private val styles = ArrayList<Range<SpanStyle>>()
        private val open = ArrayList<Pair<SpanStyle, Int>>()

        val length: Int get() = text.length

        fun append(value: String) {
            text.append(value)
        }

        fun append(value: Char) {
            text.append(value)
        }

        fun append(value: AnnotatedString) {
            val start = text.length
            text.append(value.text)
            value.spanStyles.forEach { styles.add(Range(it.item, it.start + start, it.end + start)) }
        }

        fun addStyle(style: SpanStyle, start: Int, end: Int) {
            styles.add(Range(style, start, end))
        }

        fun pushStyle(style: SpanStyle): Int {
            open.add(style to text.length)
            return open.size - 1
        }

        fun pop() {
            val (style, start) = open.removeAt(open.size - 1)
            styles.add(Range(style, start, text.length))
        }

        // Styles pushed but never popped are dropped here; Compose runs them to the end of the
        // text.
        fun toAnnotatedString() = AnnotatedString(text.toString(), styles.toList())
    }
}

inline fun buildAnnotatedString(builder: AnnotatedString.Builder.() -> Unit): AnnotatedString =
    AnnotatedString.Builder().apply(builder).toAnnotatedString()

inline fun <R : Any> AnnotatedString.Builder.withStyle(style: SpanStyle, block: AnnotatedString.Builder.() -> R): R {
    pushStyle(style)
    try {
        return block()
    } finally {
        pop()
    }
}

data class TextRange(val start: Int, val end: Int) {
    constructor(index: Int) : this(index, index)

    val min: Int get() = minOf(start, end)
    val max: Int get() = maxOf(start, end)
    val collapsed: Boolean get() = start == end

    companion object {
        val Zero = TextRange(0, 0)
    }
}
