// AndroidX activity-compose stand-in: BackHandler registers with the host's composition (the host
// view's back() calls it); a launcher starts its contract's intent from the composition's activity,
// and the result is handed back with deliverResult.
@file:JvmName("ActivityComposeKt")

package androidx.activity.compose

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.composeGroup
import androidx.compose.ui.platform.LocalContext
import unnamed.Composer
import unnamed.RememberObserver

private class BackEntryImpl(val composer: Composer) : Composer.BackEntry, RememberObserver {
    var enabled = true
    var onBack: () -> Unit = {}

    override fun enabled() = enabled

    override fun onBack() = onBack.invoke()

    override fun onRemembered() {
        composer.backHandlers.add(this)
    }

    override fun onForgotten() {
        composer.backHandlers.remove(this)
    }
}

/** While enabled, a back press calls onBack instead of leaving. */
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) = composeGroup { composer ->
    var entry = composer.rememberedValue()
    if (entry === Composer.EMPTY) {
        entry = BackEntryImpl(composer)
        composer.updateRememberedValue(entry)
    }
    (entry as BackEntryImpl).enabled = enabled
    entry.onBack = onBack
}

class ManagedActivityResultLauncher<I, O>(
    private val context: Context,
    val contract: ActivityResultContract<I, O>,
    var onResult: (O) -> Unit,
) : ActivityResultLauncher<I>() {
    private var registered = true

    override fun launch(input: I, options: Any?) {
        check(registered) { "launcher is unregistered" }
        val intent = contract.createIntent(context, input)
        pending = this
        var base: Context? = context
        while (base is ContextWrapper && base !is Activity) base = base.baseContext
        if (base is Activity) base.startActivityForResult(intent, REQUEST_CODE) else context.startActivity(intent)
    }

    override fun unregister() {
        registered = false
    }

    /** Hands the activity's result to the callback, through the contract. */
    fun deliverResult(resultCode: Int, data: Intent?) {
        onResult(contract.parseResult(resultCode, data))
    }

    companion object {
        const val REQUEST_CODE = 0x4341
        /** The launcher that launched last, which the next result belongs to. */
        @JvmStatic
        var pending: ManagedActivityResultLauncher<*, *>? = null

        @JvmStatic
        fun deliverPending(resultCode: Int, data: Intent?): Boolean {
            val launcher = pending ?: return false
            pending = null
            launcher.deliverResult(resultCode, data)
            return true
        }
    }
}

fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): ManagedActivityResultLauncher<I, O> = composeGroup { composer ->
    val context = LocalContext.current
    var launcher = composer.rememberedValue()
    if (launcher === Composer.EMPTY) {
        launcher = ManagedActivityResultLauncher(context, contract, onResult)
        composer.updateRememberedValue(launcher)
    }
    @Suppress("UNCHECKED_CAST")
    (launcher as ManagedActivityResultLauncher<I, O>).onResult = onResult
    launcher
}
