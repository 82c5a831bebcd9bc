// Firebase stand-in: a key prefix of the ids store (an entry kind's prefix joined to the key it names).
package unnamed;

public final class StoreKeyPrefix {
    public final String prefix;

    public StoreKeyPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String key(String name) {
        return prefix + name;
    }
}
