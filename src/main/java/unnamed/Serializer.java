package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * The vault's account record (Blob) as bytes: UTF-8 JSON written and read through BlobSerializer.
 */
public final class Serializer {

    private Serializer() {
    }

    public static byte[] serialize(Blob blob) {
        return Serialization.SERIALIZATION.encodeToString(BlobSerializer.INSTANCE, blob).getBytes(StandardCharsets.UTF_8);
    }

    public static Blob deserialize(byte[] bytes) {
        return (Blob) Serialization.SERIALIZATION.decodeFromString(BlobSerializer.INSTANCE, new String(bytes, StandardCharsets.UTF_8));
    }
}
