package unnamed;

/** One entry of the home list (a thread, a channel or the notices row); the home screen's entries extend it. */
public abstract class ListEntry {
    /** The key of the entry's messages (peer or channel id). */
    public abstract String getKey();
}
