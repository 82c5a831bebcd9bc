package unnamed;

/**
 * One metadata value found (and removed) by a scrubber: a readable name such as "gps" or "author"
 * and its cleaned text.
 */
public final class HeaderEntry {
    public final String name;
    public final String value;

    public HeaderEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HeaderEntry && name.equals(((HeaderEntry) o).name) && value.equals(((HeaderEntry) o).value);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + value.hashCode();
    }

    @Override
    public String toString() {
        return name + ": " + value;
    }
}
