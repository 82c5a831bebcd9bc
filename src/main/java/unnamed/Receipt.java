package unnamed;

/**
 * Wire.In "receipt"; no first-commit code reads fields from it.
 */
public final class Receipt extends LazyHolder {
    public Receipt() {
    }
}
