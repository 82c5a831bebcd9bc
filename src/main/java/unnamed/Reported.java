/*
 * The singleton object named Reported. Its serializer is built on the first call to serializer()
 * and reused after that. Equality is by type alone, with a fixed hash code to match.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class Reported extends LazyHolder {
    public static final Reported INSTANCE = new Reported();
    public static final Lazy serializerLazy;

    static {
        ValueFactory valueFactory = new ValueFactory((byte) 23);
        // Created through LazyUtils in PUBLICATION mode; serializer() reads the stored value and
        // casts it to KSerializer.
        serializerLazy = LazyUtils.lazy(LazyMode.PUBLICATION, valueFactory);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any Reported instance equals any other, not only INSTANCE itself.
        return this == obj || (obj instanceof Reported);
    }

    @Override
    public final int hashCode() {
        // A constant keeps the hash consistent with type-only equality.
        return 172385350;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "Reported";
    }
}
