/*
 * Runs the chat screen's close as a one-shot coroutine body. invoke builds a fresh copy bound to
 * the caller's completion, and that copy's invokeSuspend calls onBack once and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The chat screen's effect when its peer is neither a contact nor a group any more: leaves the screen (onBack). */
public final class CloseEffect extends LambdaContinuation implements Function2 {
    public final Function0 onBack;
    public final byte kind;

    public CloseEffect(Function0 onBack, Continuation completion, byte kind) {
        super(2, completion);
        this.onBack = onBack;
        this.kind = kind;
    }

    /**
     * The value argument is ignored; the new instance keeps the same onBack and kind under the new
     * completion.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CloseEffect(onBack, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CloseEffect) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        onBack.invoke();
        return Unit.INSTANCE;
    }
}
