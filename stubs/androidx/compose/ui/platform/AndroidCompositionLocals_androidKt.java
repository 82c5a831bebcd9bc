// Compose UI stand-in: the Android composition locals a ComposeHostView provides (its view,
// context, configuration and lifecycle owner).
package androidx.compose.ui.platform;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class AndroidCompositionLocals_androidKt {
    public static final ProvidableCompositionLocal<View> LocalView = new ProvidableCompositionLocal<>("LocalView", null);
    public static final ProvidableCompositionLocal<Context> LocalContext = new ProvidableCompositionLocal<>("LocalContext", null);
    public static final ProvidableCompositionLocal<Configuration> LocalConfiguration = new ProvidableCompositionLocal<>("LocalConfiguration", null);
    /**
     * Typed as Object here, while the real local holds a LifecycleOwner.
     */
    public static final ProvidableCompositionLocal<Object> LocalLifecycleOwner = new ProvidableCompositionLocal<>("LocalLifecycleOwner", null);
    /** LocalContext under the minified name the home screen reads. */
    public static final ProvidableCompositionLocal<Context> b = LocalContext;

    private AndroidCompositionLocals_androidKt() {
    }

    public static ProvidableCompositionLocal<View> getLocalView() {
        return LocalView;
    }

    public static ProvidableCompositionLocal<Context> getLocalContext() {
        return LocalContext;
    }

    public static ProvidableCompositionLocal<Configuration> getLocalConfiguration() {
        return LocalConfiguration;
    }

    public static ProvidableCompositionLocal<Object> getLocalLifecycleOwner() {
        return LocalLifecycleOwner;
    }
}
