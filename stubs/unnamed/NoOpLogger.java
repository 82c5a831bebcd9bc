// Library stand-in: the shared logger that does nothing, which ValueFactory kind 13 hands out; nothing in the app creates that kind.
package unnamed;

public final class NoOpLogger {
    public static final NoOpLogger INSTANCE = new NoOpLogger();

    private NoOpLogger() {
    }
}
