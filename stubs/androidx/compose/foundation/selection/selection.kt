// Compose foundation selection stand-in: toggleable and selectable put their action and state on the node.
@file:JvmName("SelectionKt")

package androidx.compose.foundation.selection

import androidx.compose.ui.Modifier
import androidx.compose.ui.NodeElement
import androidx.compose.ui.semantics.Role

/**
 * role is ignored in this stub, while Compose passes it on to accessibility services.
 */
fun Modifier.toggleable(value: Boolean, enabled: Boolean = true, role: Role? = null, onValueChange: (Boolean) -> Unit): Modifier =
    this.then(NodeElement("toggleable") { node ->
        node.checked = value
        node.onToggle = onValueChange
        node.enabled = enabled
    })

fun Modifier.selectable(selected: Boolean, enabled: Boolean = true, role: Role? = null, onClick: () -> Unit): Modifier =
    this.then(NodeElement("selectable") { node ->
        node.checked = selected
        node.onClick = onClick
        node.enabled = enabled
    })
