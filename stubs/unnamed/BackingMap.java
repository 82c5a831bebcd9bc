// Guava stand-in (the backing map of AbstractMapBasedMultimap): each key mapped to the collection of its values.
package unnamed;

import java.util.HashMap;

public final class BackingMap extends HashMap {
}
