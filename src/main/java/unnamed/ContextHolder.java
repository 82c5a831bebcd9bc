package unnamed;

import kotlin.coroutines.CoroutineContext;

/** What an undelivered element is handed on in: the coroutine context of the receive that dropped it. */
public class ContextHolder {
    public final CoroutineContext context;

    public ContextHolder(CoroutineContext context) {
        this.context = context;
    }
}
