// Compose runtime stand-in: a composition local; current is the value in force where it is read.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public abstract class CompositionLocal<T> extends unnamed.ComposeLocal {
    protected CompositionLocal(String name, Function0<? extends T> defaultFactory) {
        super(name, defaultFactory);
    }

    @SuppressWarnings("unchecked")
    public T getCurrent() {
        return (T) currentValue();
    }
}
