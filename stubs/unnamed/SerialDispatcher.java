// kotlinx-coroutines stand-in: a coroutine dispatcher over an executor (Executor.asCoroutineDispatcher()), handing on to kotlinx.coroutines.
package unnamed;

import java.util.concurrent.ExecutorService;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class SerialDispatcher extends CoroutineDispatcher {
    private final CoroutineDispatcher delegate;

    public SerialDispatcher(ExecutorService executor) {
        this.delegate = ExecutorsKt.from(executor);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        delegate.dispatch(context, block);
    }
}
