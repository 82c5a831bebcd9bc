// kotlinx-coroutines stand-in: runBlocking, handing on to kotlinx.coroutines.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class BlockingRunner {
    private BlockingRunner() {
    }

    // An interrupt while waiting leaves as InterruptedException, undeclared as in Kotlin.
    /** runBlocking(context, block). */
    public static Object run(kotlin.coroutines.CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            throw BlockingRunner.<RuntimeException>sneakyThrow(e);
        }
    }

    public static Object runBlocking(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw BlockingRunner.<RuntimeException>sneakyThrow(e);
        }
    }

    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
