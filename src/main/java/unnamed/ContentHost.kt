package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The unlocked app's content: the screens of the open session. */
object ContentHost {
    /** The Java callers' form: the composer is the current one. */
    @JvmStatic
    fun content(backend: RealBackend, links: ProviderWrapper, composer: Composer, changed: Int) {
        val palette = LocalPalette.current
        val store = backend.session?.store as? EncryptedAttachmentStore
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            // The open identity, as the home screen's header names it.
            Text(store?.state?.usernameDisplay ?: "", color = palette.accent, style = terminalTextStyle(15, FontWeight.Bold))
        }
    }
}
