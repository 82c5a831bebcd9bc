// Compose UI stand-in (androidx.compose.ui.res stringResource) for decompiled Java callers: reads the
// string from the composition's LocalContext.
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class StringResources {
    private StringResources() {
    }

    /**
     * Compose's stringResource also reads LocalConfiguration, so configuration changes recompose
     * callers; this stub reads only LocalContext.
     */
    public static String stringResource(int id, Composer composer) {
        return ((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext)).getString(id);
    }

    public static String stringResourceFormat(int id, Object[] formatArgs, Composer composer) {
        return ((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext)).getString(id, formatArgs);
    }

    public static String get(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String resource(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String format(int id, Object[] formatArgs, Composer composer) {
        return stringResourceFormat(id, formatArgs, composer);
    }

    public static String formattedResource(int id, Object[] formatArgs, Composer composer) {
        return stringResourceFormat(id, formatArgs, composer);
    }
}
