package unnamed;

/** A contact added by username whose key has not arrived yet. */
public final class PendingKey implements KeyHolder {
    public final String id;

    public PendingKey(String id) {
        this.id = id;
    }
}
