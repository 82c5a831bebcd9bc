package unnamed;

/** One entry of a checkable list: its id, the label shown, and whether it is already done. */
public final class CheckItem {
    public final String id;
    public final String label;
    public final boolean completed;

    public CheckItem(String id, String label, boolean completed) {
        this.id = id;
        this.label = label;
        this.completed = completed;
    }
}
