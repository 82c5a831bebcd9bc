package unnamed;

/**
 * Wire.In "sync"; no first-commit code reads fields from it.
 */
public final class Sync extends LazyHolder {
    public Sync() {
    }
}
