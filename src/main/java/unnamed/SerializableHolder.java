/*
 * Supplies the shared EnvelopeSerializer instance as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializableHolder {
    public final KSerializer serializer() {
        return EnvelopeSerializer.INSTANCE;
    }
}
