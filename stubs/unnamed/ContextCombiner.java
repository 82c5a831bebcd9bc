// kotlin stdlib stand-in: CoroutineContext.plus.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextCombiner {

    public static CoroutineContext plus(CoroutineContext left, CoroutineContext right) {
        return left.plus(right);
    }
}
