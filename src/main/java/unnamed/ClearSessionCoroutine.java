/*
 * A coroutine body that closes the body of a held okhttp Response, built in two kinds that behave
 * the same way. invoke casts its arguments to a scope and a continuation, asks create for a fresh
 * instance bound to that continuation, and runs invokeSuspend on the new instance with Unit.
 * invokeSuspend passes its argument to ResultKt.throwOnFailure before doing any work, then closes
 * the body through okhttp's Util.closeQuietly only when a response is present.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.Response;
import okhttp3.internal.Util;

public final class ClearSessionCoroutine extends LambdaContinuation implements Function2 {

    /**
     * Selects the branch in create, invoke and invokeSuspend: 0 takes case 0, and any other value
     * takes the default branch, which create maps to kind 1.
     */
    public final byte kind;
    public final Response request;

    public ClearSessionCoroutine(final Response request, final Continuation completion, final byte kind) {
        super(2, completion);
        this.kind = kind;
        this.request = request;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // The argument o is ignored; the copy keeps the same response and kind family and binds
        // only the new continuation.
        switch (kind) {
            default: {
                return new ClearSessionCoroutine(request, continuation, (byte) 1);
            }
            case 0:
                return new ClearSessionCoroutine(request, continuation, (byte) 0);
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte kind = this.kind;
        final Unit a = Unit.INSTANCE;
        final CoroutineScope taskScope = (CoroutineScope) o;
        final Continuation continuation = (Continuation) o2;
        switch (kind) {
            default: {
                // Both branches are identical: each call builds a new instance, so the state of
                // this instance is not reused for the run.
                return ((ClearSessionCoroutine) this.create(taskScope, continuation)).invokeSuspend(a);
            }
            case 0:
                return ((ClearSessionCoroutine) this.create(taskScope, continuation)).invokeSuspend(a);
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final byte kind = this.kind;
        Unit unitValue = null;
        final Unit a = Unit.INSTANCE;
        switch (kind) {
            default: {
                ResultKt.throwOnFailure(o);
                final Response request = this.request;
                if (request != null) {
                    // closeQuietly does not throw if closing fails, so the call cannot fail at
                    // this step.
                    Util.closeQuietly(request.body());
                    unitValue = a;
                }
                // Returns null when there is no request, and Unit once the body has been
                // consumed.
                return unitValue;
            }
            case 0: {
                ResultKt.throwOnFailure(o);
                final Response request2 = this.request;
                if (request2 != null) {
                    Util.closeQuietly(request2.body());
                    unitValue = a;
                }
                // Same steps as the default branch, run on the same response field.
                return unitValue;
            }
        }
    }
}
