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
}
