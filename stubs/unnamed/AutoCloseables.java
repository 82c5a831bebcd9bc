// kotlin stdlib stand-in: AutoCloseable.closeFinally (use { }), handing on to kotlin.jdk7.
package unnamed;

public final class AutoCloseables {
    private AutoCloseables() {
    }

    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }
}
