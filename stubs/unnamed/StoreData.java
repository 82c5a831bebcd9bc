// AndroidX DataStore stand-in (Data): a value read from a store with its hash and version.
package unnamed;

public final class StoreData implements Outcome {
    public final int hashCode;
    public final int version;
    public final Object value;

    public StoreData(int hashCode, int version, Object value) {
        this.hashCode = hashCode;
        this.version = version;
        this.value = value;
    }
}
