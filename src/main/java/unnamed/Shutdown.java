package unnamed;

/**
 * Wire.In "shutdown"; no first-commit code reads fields from it.
 */
public final class Shutdown extends LazyHolder {
    public Shutdown() {
    }
}
