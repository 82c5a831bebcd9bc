// Compose runtime / kotlin stdlib stand-in: a value state under the name several decompiled callers
// give both a mutable state (mutableStateOf with a policy) and a lazy value (lazy { }): made from an
// initializer, the value is worked out at the first read.
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public class LazyValue extends LiveState implements Lazy<Object> {
    private Function0 initializer;

    public LazyValue(Function0 initializer) {
        super(null);
        this.initializer = initializer;
    }

    public LazyValue(Object value, Object policy) {
        super(value);
    }

    @Override
    public synchronized Object getValue() {
        Function0 pending = initializer;
        if (pending != null) {
            initializer = null;
            super.setValue(pending.invoke());
        }
        return super.getValue();
    }

    @Override
    public boolean isInitialized() {
        return initializer == null;
    }
}
