// AndroidX DataStore stand-in (DataStoreImpl): a store whose data is read through handle(); each failed read with retry
// takes the next version from its counter.
package unnamed;

public abstract class DataStoreImpl {
    public final StoreReader store;
    private final VersionCounter versions = new VersionCounter();

    protected DataStoreImpl(StoreReader store) {
        this.store = store;
    }

    /** Reads the data, or returns why it could not be read. */
    public abstract Outcome handle(boolean retry);

    public VersionCounter counter() {
        return versions;
    }
}
