// Compose runtime stand-in: an anchor to a group of the slot table (Anchor), by its index.
package unnamed;

public final class Anchor {
    public int location;

    public Anchor(int location) {
        this.location = location;
    }
}
