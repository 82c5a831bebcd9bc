/*
 * Returns the same BlobSerializer instance on every call.
 */
package unnamed;

public final class SerializerProvider2 {
    public final kotlinx.serialization.KSerializer serializer() {
        return BlobSerializer.INSTANCE;
    }
}
