// Compose runtime stand-in: an anchor to a group of the slot table (Anchor), by its index.
package unnamed;

public final class tn1 {
    public int location;

    public tn1(int location) {
        this.location = location;
    }
}
