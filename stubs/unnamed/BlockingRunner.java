// kotlinx-coroutines stand-in: runBlocking, handing on to kotlinx.coroutines.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class BlockingRunner {
    private BlockingRunner() {
    }

    public static Object runBlocking(Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }
}
