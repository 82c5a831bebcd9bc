/*
 * Composable form that keeps its field values in remembered MutableLiveState holders and rebuilds
 * the contact rows from backend.peers on each recomposition. The create button launches
 * SecureActionJob in the screen's coroutine scope, passing the states themselves so the job can
 * report back through error and busy.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dranenor.app.R
import kotlinx.coroutines.launch

/**
 * The new-group screen that the home screen's "New group" opens: a name, the members picked from
 * the contacts (CheckItemContent rows), what a screenshot does, and
 * SecureActionJob's create-group variant, which hands them to RealBackend.registerIdentity.
 */
object NewGroupScreen {
    @JvmStatic
    @Composable
    fun content(backend: RealBackend, onClose: () -> Unit, composer: Composer) {
        // remember keeps each holder across recompositions, so typed text and picks survive
        // redraws.
        val name = remember { MutableLiveState("") }
        val selected = remember { MutableLiveState<Set<String>>(emptySet()) }
        // CheckItemContent receives both selected and members, but only members is handed to
        // SecureActionJob.
        val members = remember { MutableLiveState<Set<String>>(emptySet()) }
        val option = remember { MutableLiveState(GroupRequest.ALERT.policy) }
        val error = remember { MutableLiveState<String?>(null) }
        val busy = remember { MutableLiveState(false) }
        val scope = rememberCoroutineScope()
        // collectAsState recomposes the screen when the peer list changes, and contacts is then
        // rebuilt from it.
        val peers = backend.peers.collectAsState().value
        val contacts = peers.map { CheckItem(it.id, it.name, it.verified) }
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.group_new_title), style = terminalTextStyle(16))
            TerminalField(stringResource(R.string.group_name), name.value, { name.value = it })
            Text(stringResource(R.string.group_members_pick), style = terminalTextStyle(12))
            // The rows TaskLambda variant 7 lays out: a placeholder without contacts, else a checkable row each.
            val picker = { builder: Any? ->
                val list = builder as ListBuilder
                if (contacts.isEmpty()) ListBuilder.addItem(list, null, ContentBlock(-973482520, true, HandlerContent(ThemeColors.DEFAULT, 1)), 3)
                list.addItems(contacts.size, ItemKeyLambda(ItemKeySelector(14), contacts, 12), ItemTypeLambda(contacts, 6),
                    ContentBlock(802480018, true, CheckItemContent(selected, members, ThemeColors.DEFAULT, contacts)))
            }
            // The ambient composer is preferred, and the parameter is only a fallback when none is
            // current.
            LazyLists.column(0, 0, null, null, null, null, picker, Composer.current ?: composer, null, Modifier, null, false)
            Text(stringResource(R.string.group_policy_pick), style = terminalTextStyle(12))
            for (request in GroupRequest.values()) {
                // Marks the single chosen policy, for example "(*) ALERT" when option holds
                // ALERT's policy.
                val mark = if (option.value == request.policy) "(*)" else "( )"
                TerminalTextButton("$mark ${request.policy}", 13, contentDescription = request.policy) { option.value = request.policy }
            }
            // ushr 32 passes the high 32 bits of Palette.DANGER to Color.
            error.value?.let { Text(it, color = Color(Palette.DANGER ushr 32)) }
            // Tapping sets busy, which disables the button until something sets busy back to
            // false, so a double tap cannot start two jobs.
            TerminalButton(stringResource(R.string.btn_create_group), enabled = !busy.value) {
                busy.value = true
                error.value = null
                // rememberCoroutineScope cancels the job if the screen leaves composition. onClose
                // is the success callback.
                scope.launch { SecureActionJob(backend, { onClose() }, name, members, option, error as MutableState<String>, busy).run() }
            }
            TerminalTextButton(stringResource(R.string.btn_abort), 13, onClick = onClose)
        }
    }
}
