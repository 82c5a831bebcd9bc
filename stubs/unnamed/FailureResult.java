// kotlin stdlib stand-in: the failed value of a Result (kotlin.Result.Failure), holding the throwable.
package unnamed;

import java.io.Serializable;

public final class FailureResult implements Serializable {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }

    /**
     * The throwable of a failed result, in this form or in kotlin's own, or null for a value.
     */
    public static Throwable exceptionOf(Object result) {
        if (result instanceof FailureResult) {
            return ((FailureResult) result).exception;
        }
        if (result instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) result).exception;
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FailureResult && exception.equals(((FailureResult) other).exception);
    }

    @Override
    public int hashCode() {
        return exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
