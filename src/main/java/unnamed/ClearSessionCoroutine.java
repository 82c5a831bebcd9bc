package unnamed;

/**
 * Both kinds run the same body; kind is only carried into the copies.
 */
public final class ClearSessionCoroutine extends SuspendBlock implements BinaryFunction {

    public final byte kind;
    public final PendingResponse request;

    public ClearSessionCoroutine(final PendingResponse request, final TaskContinuation completion, final byte kind) {
        super(2, completion);
        this.kind = kind;
        this.request = request;
    }

    @Override
    public final TaskContinuation create(final Object o, final TaskContinuation continuation) {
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
        final UnitValue a = UnitValue.INSTANCE;
        final TaskScope taskScope = (TaskScope) o;
        final TaskContinuation continuation = (TaskContinuation) o2;
        switch (kind) {
            default: {
                // Each call runs a fresh copy, never this instance.
                return ((ClearSessionCoroutine) this.create(taskScope, continuation)).invokeSuspend(a);
            }
            case 0:
                return ((ClearSessionCoroutine) this.create(taskScope, continuation)).invokeSuspend(a);
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final byte kind = this.kind;
        UnitValue unitValue = null;
        final UnitValue a = UnitValue.INSTANCE;
        switch (kind) {
            default: {
                // o is checked before the body is consumed.
                ResultChecks.check(o);
                final PendingResponse request = this.request;
                if (request != null) {
                    StreamCloser.consume(request.body);
                    unitValue = a;
                }
                // Returns null when there is no request, and UnitValue once the body has been
                // consumed.
                return unitValue;
            }
            case 0: {
                ResultChecks.check(o);
                final PendingResponse request2 = this.request;
                if (request2 != null) {
                    StreamCloser.consume(request2.body);
                    unitValue = a;
                }
                return unitValue;
            }
        }
    }
}
