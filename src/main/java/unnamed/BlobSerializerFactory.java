package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.JsonElement;

/** Builds the serializer of Blob's groups: the group records as the vault stores them (JSON objects). */
public final class BlobSerializerFactory implements LazyProvider {

    public final byte kind;

    public BlobSerializerFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        return BuiltinSerializersKt.ListSerializer(JsonElement.Companion.serializer());
    }
}
