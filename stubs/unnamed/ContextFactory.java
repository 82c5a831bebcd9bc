// kotlin stdlib stand-in: CoroutineContext.plus, handing on to ContextCombiner.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextFactory {
    private ContextFactory() {
    }

    public static CoroutineContext combine(CoroutineContext left, CoroutineContext right) {
        return ContextCombiner.plus(left, right);
    }
}
