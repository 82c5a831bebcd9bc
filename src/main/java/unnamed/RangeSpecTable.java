package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.collections.EmptySet;

/** Builds a table for each supported range spec and answers lookups for partial specs. */
public final class RangeSpecTable {
  /**
   * With no specs the tables stay empty, so every lookup on this instance returns null.
   */
  public static final RangeSpecTable DEFAULT = new RangeSpecTable(RangeSource.DEFAULT, 1, EmptySet.INSTANCE);
  public final RangeSource source;
  public final int limit;
  public final LinkedHashMap tables;
  /** Caches tables for specs that do not fully define the range. */
  public final LinkedHashMap tableCache;

  public RangeSpecTable(RangeSource source, int limit, Set specs) {
    this.source = source;
    this.limit = limit;
    tables = new LinkedHashMap<>();
    tableCache = new LinkedHashMap<>();
    for (RangeSpec spec : (Set<RangeSpec>) specs) {
      LevelMap levels = new LevelMap(this.source, spec);
      LevelTable table = new LevelTable(levels, this.limit);
      // Specs whose table has no entries are left out, so get treats them as unsupported.
      if (!new ArrayList<>(table.map.keySet()).isEmpty()) {
        tables.put(spec, table);
      }
    }
    tables.keySet();
  }

  /**
   * Gets the table for the provided spec, or {@code null} if the spec isn't supported.
   *
   * <p>If the spec does not fully define the range, a matching known spec is searched for and
   * the result is cached.
   */
  public final LevelTable get(RangeSpec spec) {
    boolean fullySpecified = spec.isFullySpecified();
    LinkedHashMap tables = this.tables;
    if (fullySpecified) {
      return (LevelTable) tables.get(spec);
    }
    LinkedHashMap tableCache = this.tableCache;
    Object cached = tableCache.get(spec);
    // A cached null reads the same as a missing entry, so specs with no match are searched again
    // on every call.
    if (cached == null) {
      Set known = tables.keySet();
      boolean match;
      if (!spec.isFullySpecified()) {
        Iterator iterator = ((Iterable) known).iterator();
        Object found = null;
        while (iterator.hasNext()) {
          Object candidate = iterator.next();
          RangeSpec knownSpec = (RangeSpec) candidate;
          AbstractDataEncoder.checkTrue("Fully specified range is not actually fully specified.", knownSpec.isFullySpecified());
          int level = spec.level;
          // Level 0 in the requested spec matches any level. Otherwise the levels must be equal.
          if (level != 0 && level != knownSpec.level) {
            continue;
          }
          AbstractDataEncoder.checkTrue("Fully specified range is not actually fully specified.", knownSpec.isFullySpecified());
          int kind = spec.kind;
          if (kind != 0) {
            int knownKind = knownSpec.kind;
            // Kind 0 matches any kind. Kind 2 matches every known kind except 1. Any other kind
            // must match exactly.
            if ((kind != 2 || knownKind == 1) && kind != knownKind) {
              continue;
            }
          }
          found = candidate;
          break;
        }
        match = found != null;
      } else {
        match = known.contains(spec);
      }
      if (match) {
        // The table is built from the requested partial spec, not from the matched known spec. The
        // match only decides whether a table exists.
        LevelMap levels = new LevelMap(this.source, spec);
        cached = new LevelTable(levels, this.limit);
      } else {
        cached = null;
      }
      tableCache.put(spec, cached);
    }
    return (LevelTable) cached;
  }
}
