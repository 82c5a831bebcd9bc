// Compose UI stand-in: a modifier-local binding: the cache, key and parameters it was made with.
package unnamed;

public final class Binding {
    public final ScopedValueCache cache;
    public final BindingKey key;
    public final BindingParams params;

    public Binding(ScopedValueCache cache, BindingKey key, BindingParams params) {
        this.cache = cache;
        this.key = key;
        this.params = params;
    }
}
