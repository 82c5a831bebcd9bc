// kotlin stdlib stand-in: the base of suspend function state machines, handing on to
// kotlin.coroutines.jvm.internal.ContinuationImpl so that they run on the real coroutine machinery.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
