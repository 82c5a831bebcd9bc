// Compose UI text stand-in: AnnotatedString.Builder under the chat screen's name; pop(index) closes
// the styles pushed from that index on.
package unnamed

import androidx.compose.ui.text.AnnotatedString

class RichTextBuilder {
    private val builder = AnnotatedString.Builder()
    private var open = 0

    fun pushStyle(style: SpanStyleSpec): Int {
        builder.pushStyle(style.toSpanStyle())
        return open++
    }

    fun append(text: String) = builder.append(text)

    fun pop(index: Int) {
        while (open > index) {
            builder.pop()
            open--
        }
    }

    fun build(): AnnotatedString = builder.toAnnotatedString()
}
