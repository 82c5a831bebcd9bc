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

    /**
     * The chat screen's names for the same effects, and DisposableEffect. createScope is the
     * scope rememberCoroutineScope keeps, for callers that remember it themselves; it is cancelled
     * when it leaves the composition.
     */
    public static CoroutineScope createScope(Composer composer) {
        return new CompositionScope(composer.parentContext);
    }

    static final class CompositionScope implements CoroutineScope, RememberObserver {
        private final kotlin.coroutines.CoroutineContext context;

        CompositionScope(kotlin.coroutines.CoroutineContext parent) {
            context = parent.plus(kotlinx.coroutines.JobKt.Job((kotlinx.coroutines.Job) parent.get(kotlinx.coroutines.Job.Key)));
        }

        @Override
        public kotlin.coroutines.CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            kotlinx.coroutines.CoroutineScopeKt.cancel(this, null);
        }
    }

    public static void launched(Object block, Composer composer, Object key) {
        launchedEffectOn((Function2) block, composer, key);
    }

    public static void launched2(Object key1, Object key2, Object block, Composer composer) {
        launchedEffect(key1, key2, (Function2) block, composer);
    }

    /** SideEffect: the effect runs once the composition is applied. */
    public static void sideEffect(Composer composer, Object effect) {
        composer.recordSideEffect(effect);
    }

    public static void disposable(Object key, kotlin.jvm.functions.Function1 effect, Composer composer) {
        RememberHelpers.disposableEffect(key, effect, composer);
    }
}
