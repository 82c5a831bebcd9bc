/*
 * An IllegalStateException that carries a kind byte and an optional cause.
 */
package unnamed;

public final class StateException extends IllegalStateException {

    @Override
    public final Throwable getCause() {
        // Every kind returns the same field, so the result is null for instances built with the
        // byte constructor and the given exception otherwise.
        switch (kind) {
            case 0:
                return cause;
            case 1:
                return cause;
        }
        return cause;
    }

    public final byte kind;
    public Exception cause;

    public StateException(String message, byte kind) {
        super(message);
        this.kind = kind;
    }

    public StateException(String message, Exception exception) {
        super(message);
        this.kind = 0;
        this.cause = exception;
    }

}
