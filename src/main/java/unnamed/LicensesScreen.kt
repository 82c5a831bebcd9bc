package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dranenor.app.R

/**
 * The licences screen that the settings' "Licences" row opens: LicenseComposables kinds 0 to 13
 * (the IBM Plex Mono, DraneNor and libsignal sections) in one column, and a way back.
 */
object LicensesScreen {
    @JvmStatic
    fun content(onBack: () -> Unit, composer: Composer) {
        Column(Modifier.padding(16.dp)) {
            TerminalTextButton("< " + stringResource(R.string.lic_title), 14, contentDescription = "Back", onClick = onBack)
            for (kind in 0..13) {
                // Kind 1 is the centred separator, which reads its column's alignment.
                val scope: Any = if (kind == 1) ColumnContentScope.INSTANCE else ColumnScope.INSTANCE
                LicenseComposables(kind.toByte()).invoke(scope, Composer.current ?: composer, 0)
            }
        }
    }
}
