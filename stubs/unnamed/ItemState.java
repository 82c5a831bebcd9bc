// Compose foundation stand-in: what one item of a lazy list shows (its label) and whether it is selected.
package unnamed;

public final class ItemState {
    public final String label;
    public final boolean selected;

    public ItemState(String label, boolean selected) {
        this.label = label;
        this.selected = selected;
    }
}
