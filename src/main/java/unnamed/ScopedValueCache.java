package unnamed;

/**
 * Keeps one content block per key, rebuilt when the index or argument stored for that key
 * changes.
 */
public final class ScopedValueCache {
  /**
   * The key hash is read before startNode, matching how the other layout blocks in this code
   * compute it.
   */
  public final Scope scope;
  public final ContextProvider contextProvider;
  public final Registry entries;
  /** What BranchingAction runs before its action; nothing here sets it. */
  public LazyProvider hook;

  public ScopedValueCache(Scope scope, ContextProvider contextProvider) {
    this.scope = scope;
    this.contextProvider = contextProvider;
    long[] emptyValues = LongArrayHolder.EMPTY;
    entries = new Registry();
  }

  /**
   * Returns the content block for the given key, reusing the cached entry when its index and
   * argument still match.
   */
  public final Callback2 getOrCreate(int index, Object clazz, Object argument) {
    Registry entries = this.entries;
    ScopedEntry entry = (ScopedEntry) entries.get(clazz);
    // An entry is reused only when both its index and its argument match. Any mismatch stores a
    // new entry under this key, so the block is rebuilt.
    if (entry != null && entry.index == index && ObjectsUtil.areEqual(entry.argument, argument)) {
      ContentBlock content = entry.content;
      // The block is created on first request and then kept on the entry, so later matching calls
      // return the same instance.
      if (content == null) {
        BlockFactory composable = new BlockFactory(entry.owner, entry, (byte) 13);
        content = new ContentBlock(818252804, true, composable);
        entry.content = content;
      }
      return content;
    }
    ScopedEntry created = new ScopedEntry(this, index, clazz, argument);
    // This replaces any earlier entry for the key, so only the latest index and argument are
    // remembered.
    entries.put(clazz, created);
    ContentBlock content = created.content;
    if (content == null) {
      BlockFactory composable = new BlockFactory(this, created, (byte) 13);
      return created.content = new ContentBlock(818252804, true, composable);
    }
    return content;
  }

  /**
   * Gets the argument stored for the given key, falling back to the context store, or
   * {@code null} if neither has a value for that key.
   */
  public final Object lookup(Object clazz) {
    Object result;
    // A null key yields null without consulting either the entries or the context store.
    if (clazz != null) {
      ScopedEntry entry = (ScopedEntry) entries.get(clazz);
      if (entry != null) {
        result = entry.argument;
      } else {
        ContextStore store = (ContextStore) contextProvider.get();
        int index = store.index.indexOf(clazz);
        // indexOf returns -1 when the store has no such key, which maps to null.
        result = index != -1 ? store.valueAt(index) : null;
      }
    } else {
      result = null;
    }
    return result;
  }
}
