/*
 * Identifies a cache entry by a target's type and qualifier hash, both copied from the Target at
 * construction. equals and hashCode use only these two values, because the other two hashed slots
 * are always null. Keys built from targets with equal type and qualifier hash therefore match in
 * hash-based maps.
 */
package unnamed;

import java.util.Arrays;

public final class CacheKey {
    public final TypeTag type;
    public final Integer qualifierHash;

    public CacheKey(Target target) {
        this.type = (TypeTag) target.type;
        this.qualifierHash = (Integer) target.qualifierHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof CacheKey)) {
            return false;
        } else {
            CacheKey key = (CacheKey) other;
            return ObjectsUtil.areEqual(this.type, key.type) && ObjectsUtil.areEqual(this.qualifierHash, key.qualifierHash) && ObjectsUtil.areEqual(null, null) && ObjectsUtil.areEqual(null, null);
        }
    }

    @Override
    public final int hashCode() {
        Integer qualifierHash = this.qualifierHash;
        Object[] values = new Object[]{this.type, qualifierHash, null, null};
        return Arrays.hashCode(values);
    }
}
