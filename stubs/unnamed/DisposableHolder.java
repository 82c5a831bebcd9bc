// Compose runtime stand-in: a disposable effect (DisposableEffectImpl). Its effect runs with the
// shared effect scope when it enters the composition; what the effect returned is disposed when it
// leaves (a DisposableEffectResult, a Runnable or a Kotlin lambda).
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DisposableHolder implements RememberObserver {
    public final Function1 effect;
    private Object result;

    public DisposableHolder(Function1 effect) {
        this.effect = effect;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onRemembered() {
        result = effect.invoke(RememberHelpers.unit);
    }

    @Override
    public void onForgotten() {
        Object done = result;
        result = null;
        if (done instanceof DisposableEffectResult) {
            ((DisposableEffectResult) done).dispose();
        } else if (done instanceof Runnable) {
            ((Runnable) done).run();
        } else if (done instanceof Function0) {
            ((Function0<?>) done).invoke();
        }
    }
}
