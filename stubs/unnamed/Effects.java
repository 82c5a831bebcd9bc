// Compose runtime stand-in: rememberCoroutineScope and LaunchedEffect for decompiled Java callers.
package unnamed;

import androidx.compose.runtime.ComposeRuntimeKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class Effects {
    private Effects() {
    }

    public static CoroutineScope rememberScope(Composer composer) {
        return ComposeRuntimeKt.rememberCoroutineScope();
    }

    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        ComposeRuntimeKt.LaunchedEffect(key1, key2, block);
    }

    public static void launchedEffectOn(Function2 block, Composer composer, Object key) {
        ComposeRuntimeKt.LaunchedEffect(key, block);
    }

    /** The chat screen's names for the same effects, and DisposableEffect. */
    public static CoroutineScope createScope(Composer composer) {
        return rememberScope(composer);
    }

    public static void launched(Object block, Composer composer, Object key) {
        launchedEffectOn((Function2) block, composer, key);
    }

    public static void launched2(Object key1, Object key2, Object block, Composer composer) {
        launchedEffect(key1, key2, (Function2) block, composer);
    }

    public static void disposable(Object key, kotlin.jvm.functions.Function1 effect, Composer composer) {
        RememberHelpers.disposableEffect(key, effect, composer);
    }
}
