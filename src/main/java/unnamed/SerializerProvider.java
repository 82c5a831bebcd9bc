/*
 * Returns the shared AckSerializer instance whenever a serializer is requested.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {

    public final KSerializer serializer() {
        return AckSerializer.INSTANCE;
    }
}
