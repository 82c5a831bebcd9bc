// Compose foundation text stand-in: BasicText is a Text node with its string; BasicTextField is a
// TextField node keeping its value and change callback, so the host view can type into it.
@file:JvmName("BasicTextKt")

package androidx.compose.foundation.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composeNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

data class KeyboardOptions(
    val capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    val autoCorrect: Boolean = true,
    val keyboardType: KeyboardType = KeyboardType.Text,
    val imeAction: ImeAction = ImeAction.Default,
) {
    companion object {
        val Default = KeyboardOptions()
    }
}

class KeyboardActionScope

data class KeyboardActions(
    val onDone: (KeyboardActionScope.() -> Unit)? = null,
    val onGo: (KeyboardActionScope.() -> Unit)? = null,
    val onNext: (KeyboardActionScope.() -> Unit)? = null,
    val onPrevious: (KeyboardActionScope.() -> Unit)? = null,
    val onSearch: (KeyboardActionScope.() -> Unit)? = null,
    val onSend: (KeyboardActionScope.() -> Unit)? = null,
) {
    companion object {
        val Default = KeyboardActions()
    }
}

/**
 * The style and maxLines arguments are ignored in this stub, so only the string reaches the node,
 * while Compose's BasicText styles the text and limits its lines with them.
 */
fun BasicText(text: String, modifier: Modifier = Modifier, style: TextStyle = TextStyle.Default, maxLines: Int = Int.MAX_VALUE) =
    composeNode("Text", modifier, { it.text = text }) {}

fun BasicText(text: AnnotatedString, modifier: Modifier = Modifier, style: TextStyle = TextStyle.Default, maxLines: Int = Int.MAX_VALUE) =
    composeNode("Text", modifier, { it.text = text.text }) {}

private fun textField(
    value: Any,
    onValueChange: Any,
    modifier: Modifier,
    enabled: Boolean,
    readOnly: Boolean,
    visualTransformation: VisualTransformation,
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit,
) = composeNode("TextField", modifier, { node ->
    node.isTextField = true
    node.fieldValue = value
    node.onValueChange = if (readOnly) null else onValueChange
    node.enabled = enabled
    // A field shows its text through the transformation (a password shows bullets).
    node.shownValue = if (visualTransformation === VisualTransformation.None) null
    else visualTransformation.filter(AnnotatedString(node.fieldText() ?: "")).text
}) {
    decorationBox {}
}

/**
 * Of the arguments after readOnly, only visualTransformation and decorationBox are used here; text
 * style, keyboard options and actions, line limits, layout callback, interaction source and cursor
 * brush are ignored, unlike Compose.
 */
fun BasicTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onTextLayout: (Any) -> Unit = {},
    interactionSource: Any? = null,
    cursorBrush: Any? = null,
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { it() },
) = textField(value, onValueChange, modifier, enabled, readOnly, visualTransformation, decorationBox)

fun BasicTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onTextLayout: (Any) -> Unit = {},
    interactionSource: Any? = null,
    cursorBrush: Any? = null,
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { it() },
) = textField(value, onValueChange, modifier, enabled, readOnly, visualTransformation, decorationBox)
