// Compose foundation stand-in: one cached item content of a lazy layout (its index, key and the content block made for it).
package unnamed;

public final class ScopedEntry {
    public final ScopedValueCache owner;
    public final int index;
    public final Object key;
    public final Object argument;
    public ContentBlock content;

    public ScopedEntry(ScopedValueCache owner, int index, Object key, Object argument) {
        this.owner = owner;
        this.index = index;
        this.key = key;
        this.argument = argument;
    }
}
