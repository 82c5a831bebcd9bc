// kotlin stdlib stand-in: the COROUTINE_SUSPENDED marker of the coroutine intrinsics.
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineIntrinsics {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
