/*
 * Builds the terminal look in Compose: a monospace text style and the button, text button,
 * labelled field and dialog drawn with it. Every widget takes its text style from
 * terminalTextStyle, so they all share the monospace family and differ only in size and weight.
 * TerminalDialog builds its buttons from TerminalButton and wraps each one's action so that the
 * dialog's dismiss runs after it.
 */
@file:JvmName("TerminalWidgets")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

/** The monospace text style of the terminal look, at the given size in sp. */
fun terminalTextStyle(size: Int, weight: FontWeight? = null): TextStyle =
    TextStyle(fontSize = size.sp, fontWeight = weight, fontFamily = FontFamily.Monospace)

/** A bordered text button; disabled, it ignores clicks. */
@Composable
fun TerminalButton(
    label: String,
    modifier: Modifier = Modifier,
    fontSize: Int = 14,
    enabled: Boolean = true,
    color: Color = Color.Unspecified,
    borderColor: Color = color,
    contentDescription: String? = null,
    horizontalPadding: Dp = 12.dp,
    verticalPadding: Dp = 10.dp,
    onClick: () -> Unit,
) {
    // Modifier order matters here. The border and the click area are applied before the padding,
    // so the padding lies inside the border and inside the clickable area.
    var m = modifier
        .border(BorderStroke(1.dp, borderColor))
        .clickable(enabled = enabled, onClick = onClick)
    // The description is attached only when one is given. Without it, the node keeps whatever
    // semantics the modifier and the Text already give.
    if (contentDescription != null) m = m.semantics { this.contentDescription = contentDescription }
    Row(m.padding(horizontal = horizontalPadding, vertical = verticalPadding)) {
        Text(label, color = color, style = terminalTextStyle(fontSize, FontWeight.Bold))
    }
}

/** A text that acts as a button, without a border. */
@Composable
fun TerminalTextButton(
    label: String,
    fontSize: Int,
    modifier: Modifier = Modifier,
    fontWeight: FontWeight? = null,
    color: Color = Color.Unspecified,
    enabled: Boolean = true,
    contentDescription: String? = null,
    onClick: () -> Unit,
) {
    // Unlike TerminalButton, this applies clickable and semantics straight to the Text with no
    // padding, so the click area is just the text's own bounds.
    var m = modifier.clickable(enabled = enabled, onClick = onClick)
    if (contentDescription != null) m = m.semantics { this.contentDescription = contentDescription }
    Text(label, m, color = color, style = terminalTextStyle(fontSize, fontWeight))
}

/** A labelled single-line text field; a password field hides what is typed. */
@Composable
fun TerminalField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    password: Boolean = false,
    imeAction: ImeAction = ImeAction.Next,
    enabled: Boolean = true,
) {
    // The field always takes the label as its content description, even when the label is also
    // shown above the input. With password set, the keyboard type and the visual transformation
    // both switch, so the input is masked on screen while value still holds the real text.
    BasicTextField(
        value,
        onValueChange,
        modifier.semantics { contentDescription = label },
        enabled = enabled,
        textStyle = terminalTextStyle(14),
        keyboardOptions = KeyboardOptions(
            autoCorrect = false,
            keyboardType = if (password) KeyboardType.Password else KeyboardType.Text,
            imeAction = imeAction,
        ),
        singleLine = true,
        visualTransformation = if (password) PasswordVisualTransformation() else VisualTransformation.None,
        // The label sits above the input, inside the field.
        decorationBox = { innerTextField ->
            Column {
                // The label is drawn at 11 sp, below the field's 14 sp input.
                Text(label, style = terminalTextStyle(11))
                innerTextField()
            }
        },
    )
}

/** A dialog with a title, a message and a row of buttons; each button also dismisses it. */
@Composable
fun TerminalDialog(title: String, message: String, buttons: List<DialogButton>, onDismiss: () -> Unit) {
    // onDismiss is also the request handler, so a back press or outside tap closes the dialog the
    // same way a button does.
    Dialog(onDismissRequest = onDismiss) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(title, style = terminalTextStyle(14, FontWeight.Bold))
            Text(message, style = terminalTextStyle(12))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (button in buttons) {
                    // Each label is framed in brackets, so "OK" shows as "[ OK ]". The button's
                    // own action runs first and onDismiss second, so the action runs before the
                    // caller hides the dialog.
                    TerminalButton("[ ${button.label} ]", fontSize = 12) {
                        button.onClick()
                        onDismiss()
                    }
                }
            }
        }
    }
}
