/*
 * Base for a multimap whose views are built lazily over the subclass's backing map. asMap and
 * keySet each create their view on first call, cache it in a transient field and return that same
 * instance afterwards. Both cast this to Multimap, so every instance must be one. Equality,
 * hashing and text all go through the asMap view, so two multimaps compare equal when their
 * key-to-collection views do.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public abstract class AbstractMultimap {
    public transient EntrySet keySetCache;
    public transient AsMap asMapCache;

    public AbstractMultimap() {
    }

    public final Map asMap() {
        AsMap asMapInternal = asMapCache;
        if (asMapInternal == null) {
            // The cast throws ClassCastException for any instance that is not a Multimap.
            Multimap multimap = (Multimap) this;
            AsMap asMapInternal2 = new AsMap(multimap, multimap.map);
            asMapCache = asMapInternal2;
            return asMapInternal2;
        }
        return asMapInternal;
    }

    public final Set keySet() {
        EntrySet keySetInternal = keySetCache;
        if (keySetInternal == null) {
            Multimap multimap = (Multimap) this;
            EntrySet keySetInternal2 = new EntrySet(multimap, multimap.map);
            keySetCache = keySetInternal2;
            return keySetInternal2;
        }
        return keySetInternal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AbstractMultimap)) {
            return false;
        }
        Map otherMap = ((AbstractMultimap)obj).asMap();
        return asMap().equals(otherMap);
    }

    public final int hashCode() {
        // Hashing the view's backing map ties hashCode to the same map that AsMap.equals consults.
        return ((AsMap)asMap()).map.hashCode();
    }

    @Override
    public final String toString() {
        return ((AsMap)asMap()).map.toString();
    }

    public AbstractMultimap(int i) {
    }
}
