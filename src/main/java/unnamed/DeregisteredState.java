/*
 * Stateless singleton marker whose equality depends only on type, with a fixed hash and the string
 * "Deregistered". Its serializer is built lazily, once, from ValueFactory kind 20 and then
 * returned from the Lazy on each call.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class DeregisteredState extends LazyHolder {
    public static final DeregisteredState INSTANCE;
    public static final Lazy lazySerializer;

    static {
        DeregisteredState deregisteredState = new DeregisteredState();
        INSTANCE = deregisteredState;
        lazySerializer = LazyUtils.lazy(LazyMode.PUBLICATION, new ValueFactory((byte) 20));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every DeregisteredState equals every other one, which matches the constant hashCode.
        if (!(obj instanceof DeregisteredState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 182569910;
    }

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    @Override
    public final String toString() {
        return "Deregistered";
    }
}
