package unnamed;

/** A contact entry the rename dialog acts on: a named contact or one still waiting for its key. */
public interface KeyHolder {
}
