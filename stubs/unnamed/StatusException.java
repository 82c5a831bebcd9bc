package unnamed;

// Compose/library stand-in (ActionDispatcher kind 28): a gRPC-style error with a status code.
public class StatusException extends Exception {
    public final int code;

    public StatusException(int code) {
        this.code = code;
    }
}
