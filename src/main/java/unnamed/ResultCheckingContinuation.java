/*
 * Resumes a coroutine step by rethrowing a failed Result's exception through
 * ResultKt.throwOnFailure; any successful value is returned unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultCheckingContinuation extends ContinuationImpl {

    public ResultCheckingContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }

}
