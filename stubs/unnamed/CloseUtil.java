// kotlin stdlib stand-in: Closeable.closeFinally (use { }) under the name the file import/export calls; hands on to Closeables.
package unnamed;

public final class CloseUtil {
    private CloseUtil() {
    }

    public static void closeAfterError(AutoCloseable closeable, Throwable cause) {
        Closeables.closeQuietly(closeable, cause);
    }
}
