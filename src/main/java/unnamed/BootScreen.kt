package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import com.dranenor.app.R

/** The boot screen: the app's name while it starts, then it hands over to the next screen. */
object BootScreen {
    @JvmStatic
    @Composable
    fun content(finish: Callback0, composer: Composer, changed: Int) {
        Column {
            Text("DRANENOR")
            Text(stringResource(R.string.boot_starting))
        }
        LaunchedEffect(Unit) { finish.invoke() }
    }
}
