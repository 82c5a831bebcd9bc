package unnamed;

// Compose/library stand-in (ActionDispatcher kind 15): a preferences key by name.
public final class Cache {
    public final String name;

    public Cache(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Cache && ((Cache) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
