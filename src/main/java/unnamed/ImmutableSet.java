package unnamed;

import java.util.Collection;
import java.util.Set;

/**
 * Combines Set with ReadOnlyCollection and declares no methods of its own.
 */
public interface ImmutableSet extends Set, Collection, ReadOnlyCollection {
}
