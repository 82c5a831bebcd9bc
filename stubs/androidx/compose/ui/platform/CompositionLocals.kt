// Compose UI stand-in: the Android composition locals as Kotlin reads them (see
// AndroidCompositionLocals_androidKt, which the host view provides).
@file:JvmName("CompositionLocalsKt")

package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal

val LocalContext: ProvidableCompositionLocal<Context> get() = AndroidCompositionLocals_androidKt.LocalContext
val LocalView: ProvidableCompositionLocal<View> get() = AndroidCompositionLocals_androidKt.LocalView
val LocalConfiguration: ProvidableCompositionLocal<Configuration> get() = AndroidCompositionLocals_androidKt.LocalConfiguration
val LocalLifecycleOwner: ProvidableCompositionLocal<Any> get() = AndroidCompositionLocals_androidKt.LocalLifecycleOwner
