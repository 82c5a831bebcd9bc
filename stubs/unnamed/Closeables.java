// kotlin stdlib stand-in: AutoCloseable.closeFinally (use { }) under the name the total wipe calls, handing on to kotlin.jdk7.
package unnamed;

public final class Closeables {
    private Closeables() {
    }

    public static void closeQuietly(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }
}
