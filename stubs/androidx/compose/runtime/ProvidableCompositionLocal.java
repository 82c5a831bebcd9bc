// Compose runtime stand-in: a composition local that a CompositionLocalProvider can set.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public class ProvidableCompositionLocal<T> extends CompositionLocal<T> {
    public ProvidableCompositionLocal(String name, Function0<? extends T> defaultFactory) {
        super(name, defaultFactory);
    }

    public ProvidedValue<T> provides(T value) {
        return new ProvidedValue<>(this, value);
    }
}
