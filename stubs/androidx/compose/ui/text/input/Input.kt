// Compose UI text input stand-in: IME actions, keyboard types, the text field value and the
// password transformation (kept as values; no keyboard is shown).
package androidx.compose.ui.text.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import unnamed.NodeSemantics

enum class ImeAction { Default, None, Go, Search, Send, Previous, Next, Done;

    companion object
}

enum class KeyboardType { Text, Ascii, Number, Phone, Uri, Email, Password, NumberPassword, Decimal;

    companion object
}

enum class KeyboardCapitalization { None, Characters, Words, Sentences;

    companion object
}

/** A text field's text with its selection. */
data class TextFieldValue(val text: String = "", val selection: TextRange = TextRange(text.length), val composition: TextRange? = null) :
    NodeSemantics.TextValue {
    constructor(annotatedString: AnnotatedString, selection: TextRange = TextRange(annotatedString.length)) :
        this(annotatedString.text, selection)

    val annotatedString: AnnotatedString get() = AnnotatedString(text)

    override fun withText(text: String): Any = copy(text = text, selection = TextRange(text.length))
}

fun interface VisualTransformation {
    fun filter(text: AnnotatedString): AnnotatedString

    companion object {
        val None: VisualTransformation = VisualTransformation { it }
    }
}

class PasswordVisualTransformation(val mask: Char = '\u2022') : VisualTransformation {
    override fun filter(text: AnnotatedString) = AnnotatedString(mask.toString().repeat(text.length))
}
