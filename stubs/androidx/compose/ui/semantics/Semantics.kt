// Compose UI semantics stand-in: Modifier.semantics hands the node its content description and
// actions; the other properties are kept on the receiver only.
@file:JvmName("SemanticsKt")

package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.NodeElement

enum class LiveRegionMode { Polite, Assertive;

    companion object
}

enum class Role { Button, Checkbox, Switch, RadioButton, Tab, Image, DropdownList;

    companion object
}

class SemanticsPropertyReceiver {
    val properties = LinkedHashMap<String, Any?>()
}

/**
 * Reading gives the stored value or a default in this stub, whereas Compose's semantics property
 * getters throw instead.
 */
var SemanticsPropertyReceiver.contentDescription: String
    get() = properties["contentDescription"] as String? ?: ""
    set(value) {
        properties["contentDescription"] = value
    }

var SemanticsPropertyReceiver.stateDescription: String
    get() = properties["stateDescription"] as String? ?: ""
    set(value) {
        properties["stateDescription"] = value
    }

var SemanticsPropertyReceiver.liveRegion: LiveRegionMode
    get() = properties["liveRegion"] as LiveRegionMode? ?: LiveRegionMode.Polite
    set(value) {
        properties["liveRegion"] = value
    }

var SemanticsPropertyReceiver.role: Role
    get() = properties["role"] as Role? ?: Role.Button
    set(value) {
        properties["role"] = value
    }

var SemanticsPropertyReceiver.testTag: String
    get() = properties["testTag"] as String? ?: ""
    set(value) {
        properties["testTag"] = value
    }

fun SemanticsPropertyReceiver.heading() {
    properties["heading"] = true
}

fun SemanticsPropertyReceiver.disabled() {
    properties["disabled"] = true
}

fun SemanticsPropertyReceiver.password() {
    properties["password"] = true
}

fun SemanticsPropertyReceiver.onClick(label: String? = null, action: (() -> Boolean)?) {
    properties["onClick"] = action
}

private fun semanticsElement(properties: SemanticsPropertyReceiver.() -> Unit) = NodeElement("semantics") { node ->
    val receiver = SemanticsPropertyReceiver().apply(properties)
    (receiver.properties["contentDescription"] as String?)?.let { node.contentDescription = it }
    if (receiver.properties["disabled"] == true) node.enabled = false
    (receiver.properties["onClick"] as (() -> Boolean)?)?.let { action -> node.onClick = { action(); Unit } }
}

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    this.then(semanticsElement(properties))

/**
 * This is the same as semantics here, so child nodes keep their semantics, unlike Compose, which
 * clears them.
 */
fun Modifier.clearAndSetSemantics(properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    this.then(semanticsElement(properties))
