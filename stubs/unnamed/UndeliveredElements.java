// kotlinx.coroutines channel stand-in: callUndeliveredElement, the channel's onUndeliveredElement handed an element it dropped.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class UndeliveredElements {
    private UndeliveredElements() {
    }

    public static void deliver(Function1 onUndelivered, Object element, CoroutineContext context) {
        if (onUndelivered != null) {
            onUndelivered.invoke(element);
        }
    }
}
