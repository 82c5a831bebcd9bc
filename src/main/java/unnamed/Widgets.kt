package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/** The home screen's shared widgets (top bar, status chip, divider, input field, dialog), in the terminal look. */
object Widgets {
    /** The top bar: navigation at the start, the title, actions at the end (each a composable lambda or null). */
    @JvmStatic
    fun topBar(navigation: Any?, title: Any?, actions: Any?, composer: Composer, changed: Int, defaults: Int) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            if (navigation != null) ContentBlock.invokeComposable(navigation, Composer.current, 0)
            if (title != null) ContentBlock.invokeComposable(title, Composer.current, 0)
            Spacer(Modifier.weight(1f))
            if (actions != null) ContentBlock.invokeComposable(actions, Composer.current, 0)
        }
    }

    /** A status text in the given colour; clickable (onClick) only when enabled. */
    @JvmStatic
    fun statusChip(
        text: String, fontSize: Int, modifier: Modifier?, icon: Any?, color: Long, enabled: Boolean, selected: Boolean,
        description: String?, onClick: (() -> Any?)?, composer: Composer, changed: Int, defaults: Int,
    ) {
        TerminalTextButton(text, fontSize, modifier ?: Modifier, null, Color(color ushr 32), enabled && onClick != null, description) {
            onClick?.invoke()
        }
    }

    /** A horizontal rule. */
    @JvmStatic
    fun divider(thickness: Float, color: Any?, composer: Composer, changed: Int, defaults: Int) {
        val fill = when (color) { is Color -> color; is Long -> Color(color ushr 32); else -> null }
        Spacer(
            Modifier.fillMaxWidth().height(if (thickness > 0f) thickness.dp else 1.dp)
                .then(if (fill != null) Modifier.background(fill) else Modifier),
        )
    }

    /** A single-line input whose placeholder is its label. */
    @JvmStatic
    fun inputField(
        value: String, onValueChange: (Any?) -> Any?, modifier: Modifier?, fontSize: Int, password: Boolean, leading: Any?,
        readOnly: Boolean, maxLength: Int, autoFocus: Boolean, imeAction: Int, onDone: Any?, placeholder: String,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        TerminalField(placeholder, value, { onValueChange.invoke(it) }, modifier ?: Modifier, password)
    }

    /** A text field bound to a state, labelled. */
    @JvmStatic
    fun field(label: String, state: MutableState<Any?>) {
        TerminalField(label, state.value as String? ?: "", { state.value = it })
    }

    /** A dialog: title, message, optional content (a field) and its buttons; each button also dismisses it. */
    @JvmStatic
    fun dialog(
        title: String, message: String, buttons: List<*>, onDismiss: () -> Any?, content: Any?, composer: Composer,
        changed: Int, defaults: Int,
    ) {
        Dialog(onDismissRequest = { onDismiss.invoke() }) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(title, style = terminalTextStyle(14, FontWeight.Bold))
                Text(message, style = terminalTextStyle(12))
                if (content != null) ContentBlock.invokeComposable(content, Composer.current, 0)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (button in buttons.map { it as DialogButton }) {
                        TerminalButton("[ ${button.label} ]", fontSize = 12) {
                            onDismiss.invoke()
                            button.onClick()
                        }
                    }
                }
            }
        }
    }

    /** The chat screen's button: statusChip with Kotlin's click callback; enabled unless the caller sets it (defaults bit 5). */
    @JvmStatic
    fun button(
        text: String, fontSize: Int, modifier: Modifier?, icon: Any?, color: Long, enabled: Boolean, selected: Boolean,
        description: String?, onClick: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val click = onClick?.let { f -> { f(); Unit } }
        statusChip(text, fontSize, modifier, icon, color, defaults and 32 != 0 || enabled, selected, description, click, composer, changed, defaults)
    }

    /** A dialog whose options are its buttons, with no content. */
    @JvmStatic
    fun listDialog(title: String, message: String, buttons: List<*>, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        dialog(title, message, buttons, onDismiss, null, composer, changed, 0)

    /** The chat screen's text field: inputField with Kotlin's change callback. */
    @JvmStatic
    fun textField(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier?, fontSize: Int, password: Boolean, leading: Any?,
        readOnly: Boolean, maxLength: Int, autoFocus: Boolean, imeAction: Int, onDone: Any?, placeholder: String,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = inputField(
        value, { it: Any? -> onValueChange(it as String); Unit }, modifier, fontSize, password, leading, readOnly, maxLength, autoFocus,
        imeAction, onDone, placeholder, composer, changed, changed1, defaults,
    )

    /** A bracketed text button with a description, for the top bar. */
    @JvmStatic
    fun iconButton(label: String, description: String, color: Long, onClick: () -> Any?) {
        TerminalTextButton(label, 14, Modifier.padding(horizontal = 4.dp), FontWeight.Bold, Color(color ushr 32), true, description) {
            onClick.invoke()
        }
    }
}
