/*
 * Singleton marker value whose instances all compare equal, with a fixed hash code and the text
 * Registered. Its serializer is produced by the lazy holder from ValueFactory on the first
 * serializer call and is returned from that holder afterwards.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class Registered extends LazyHolder {
    public static final Registered INSTANCE = new Registered();
    public static final Lazy serializerLazy = LazyUtils.lazy(LazyMode.PUBLICATION, new ValueFactory((byte) 22));

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Registered)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1348235979;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "Registered";
    }
}
