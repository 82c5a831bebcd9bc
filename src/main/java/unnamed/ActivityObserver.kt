package unnamed

import android.app.Activity
import android.os.Build
import android.view.WindowManager
import com.dranenor.app.MainActivity
import java.util.function.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

/**
 * VaultOperation mode 5's watchers of the activity while it lives, each emitting into
 * EventDispatcher(backend, kind): kind 0 the screenshot callback (API 34) with every screenshot
 * taken, kind 1 the screen-recording callback (API 35) with whether the app is being recorded.
 */
class ActivityObserver(
    private val activity: MainActivity,
    private val backend: RealBackend,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    /** The form VaultOperation calls it in: the continuation slot of a suspend lambda is unused. */
    constructor(activity: MainActivity, backend: RealBackend, completion: kotlin.coroutines.Continuation<*>?, kind: Byte) :
        this(activity, backend, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        val events = if (kind.toInt() == 0) {
            if (Build.VERSION.SDK_INT < 34) return
            callbackFlow<Any?> {
                val callback = Activity.ScreenCaptureCallback { trySend(Unit) }
                activity.registerScreenCaptureCallback(activity.mainExecutor, callback)
                awaitClose { activity.unregisterScreenCaptureCallback(callback) }
            }
        } else {
            if (Build.VERSION.SDK_INT < 35) return
            callbackFlow<Any?> {
                val visible = WindowManager.SCREEN_RECORDING_STATE_VISIBLE
                val callback = Consumer<Int> { state -> trySend(state == visible) }
                val state = activity.windowManager.addScreenRecordingCallback(activity.mainExecutor, callback)
                trySend(state == visible)
                awaitClose { activity.windowManager.removeScreenRecordingCallback(callback) }
            }
        }
        events.collect(EventDispatcher(backend, kind))
    }
}
