// Compose UI window stand-in: a dialog is a node of the same tree (nothing is drawn); back
// dismisses it.
@file:JvmName("DialogKt")

package androidx.compose.ui.window

import androidx.compose.runtime.Composable
import androidx.compose.runtime.composeGroup
import unnamed.Composer

data class DialogProperties(
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val usePlatformDefaultWidth: Boolean = true,
)

private class DialogBack(var enabled: Boolean, var onDismiss: () -> Unit, val composer: Composer) : Composer.BackEntry, unnamed.RememberObserver {
    override fun enabled() = enabled

    override fun onBack() = onDismiss()

    override fun onRemembered() {
        composer.backHandlers.add(this)
    }

    override fun onForgotten() {
        composer.backHandlers.remove(this)
    }
}

/**
 * Only back dismisses here; dismissOnClickOutside and usePlatformDefaultWidth do nothing, unlike
 * in Compose.
 */
fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: @Composable () -> Unit) =
    composeGroup { composer ->
        var back = composer.rememberedValue()
        if (back === Composer.EMPTY) {
            back = DialogBack(properties.dismissOnBackPress, onDismissRequest, composer)
            composer.updateRememberedValue(back)
        }
        (back as DialogBack).enabled = properties.dismissOnBackPress
        back.onDismiss = onDismissRequest
        composer.emit("Dialog")
        content()
        composer.endNode()
    }

data class PopupProperties(val focusable: Boolean = false, val dismissOnBackPress: Boolean = true, val dismissOnClickOutside: Boolean = true)

/**
 * onDismissRequest and properties are ignored here, so nothing dismisses it as Compose's Popup
 * would.
 */
fun Popup(onDismissRequest: (() -> Unit)? = null, properties: PopupProperties = PopupProperties(), content: @Composable () -> Unit) =
    composeGroup { composer ->
        composer.emit("Popup")
        content()
        composer.endNode()
    }
