// Compose UI text stand-in: alignment, overflow and decoration of text (kept as values).
package androidx.compose.ui.text.style

enum class TextAlign { Left, Right, Center, Justify, Start, End, Unspecified;

    companion object
}

enum class TextOverflow { Clip, Ellipsis, Visible;

    companion object
}

class TextDecoration private constructor(val name: String) {
    override fun toString() = name

    companion object {
        val None = TextDecoration("None")
        val Underline = TextDecoration("Underline")
        val LineThrough = TextDecoration("LineThrough")
    }
}
