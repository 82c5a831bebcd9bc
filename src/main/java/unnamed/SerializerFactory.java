package unnamed;

import kotlin.jvm.internal.IntCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.JsonElement;

/**
 * Builds the serializer of one Blob property, chosen by kind: 20 sessions and 23 known identities
 * (name to bytes), 21 allocated and 22 known account slots (numbers), 24 contacts, 26 access
 * tokens (JSON objects as stored), 25 messages (chat id to chat messages), 27 notes, 28 blocked
 * hashes, 29 drafts (chat id to text).
 */
public final class SerializerFactory implements LazyProvider {

    public final byte kind;

    public SerializerFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        KSerializer string = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        switch (kind) {
            case 20:
            case 23:
                return BuiltinSerializersKt.MapSerializer(string, BytesSerializer.INSTANCE);
            case 21:
            case 22:
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE));
            case 24:
            case 26:
                return BuiltinSerializersKt.ListSerializer(JsonElement.Companion.serializer());
            case 25:
                return BuiltinSerializersKt.MapSerializer(string, BuiltinSerializersKt.ListSerializer(ChatMessageSerializer.INSTANCE));
            case 27:
                return BuiltinSerializersKt.ListSerializer(NoteSerializer.INSTANCE);
            case 28:
                return BuiltinSerializersKt.ListSerializer(string);
            default:
                return BuiltinSerializersKt.MapSerializer(string, string);
        }
    }
}
