// Compose runtime stand-in: reports an inconsistency inside the runtime (composeRuntimeError).
package unnamed;

public final class ComposeErrors {
    private ComposeErrors() {
    }

    public static void report(String message) {
        throw new IllegalStateException("Compose Runtime internal error. " + message);
    }
}
