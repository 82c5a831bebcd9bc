/*
 * Computes a value on first use. getValue runs the initializer while value holds the UNINITIALIZED
 * sentinel, stores the result and drops the initializer.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class SafeLazy implements Lazy {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object value;
    public volatile Function0 initializer;

    @Override
    public final Object getValue() {
        Object result = value;
        if (result == UNINITIALIZED) {
            Function0 init = initializer;
            if (init == null) {
                // The initializer was already cleared, so value is read again and returned.
                return value;
            }
            result = init.invoke();
            value = result;
            initializer = null;
        }
        return result;
    }

    @Override
    public final boolean isInitialized() {
        return value != UNINITIALIZED;
    }
}
