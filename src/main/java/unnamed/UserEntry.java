package unnamed;

/** A contact as the blocked list shows it: id and the name to show. */
public final class UserEntry {
    public final String id;
    public final String displayName;

    public UserEntry(String id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }
}
