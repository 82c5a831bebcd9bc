/*
 * Represents a call that has already failed. It wraps the failure in a ConnectResult (tag 2) and
 * returns it from both request getters. It reports itself as never executed, and throws
 * IllegalStateException if asked to retry, cancel or execute.
 */
package unnamed;

public final class FailedCall implements PlannedCall {
    public final ConnectResult request;

    public FailedCall(Throwable requestFailure) {
        this.request = new ConnectResult(this, requestFailure, 2);
    }

    @Override
    public final PlannedCall retry() {
        throw new IllegalStateException("unexpected retry");
    }

    @Override
    public final ConnectResult getRequest() {
        return this.request;
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public final CallConnection execute() {
        throw new IllegalStateException("unexpected call");
    }

    @Override
    public final boolean isExecuted() {
        return false;
    }

    @Override
    public final ConnectResult getCallRequest() {
        return this.request;
    }
}
