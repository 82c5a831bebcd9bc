/*
 * kotlinx.serialization serializer for ReceivedMessage, named "recv", with four required strings
 * (id, from, kind, body) and an optional nullable long (ts). deserialize fills locals by element
 * index until the end marker, records each in a bitmask, and hands both to the ReceivedMessage
 * constructor. serialize writes the strings in index order and writes ts only when needed.
 * childSerializers must follow the same index order as the addElement calls.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class RecvSerializer implements GeneratedSerializer {

    public static final RecvSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (ReceivedMessage) value);
    }

    private RecvSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 4 is wrapped as nullable, so ts may decode to null.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override
    public final ReceivedMessage deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDesc = RecvSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        // One bit per element: id 1, from 2, kind 4, body 8, ts 16. Input with all four strings
        // and no ts gives 15.
        int i = 0;
        boolean z = true;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        Long l = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
            // -1 means the decoder has no more elements.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(serialDesc, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = beginStructure.decodeStringElement(serialDesc, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                str3 = beginStructure.decodeStringElement(serialDesc, 2);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                str4 = beginStructure.decodeStringElement(serialDesc, 3);
                i |= 8;
            } else if (decodeElementIndex == 4) {
                // The current value of l is passed in as the element's previous value.
                l = (Long) beginStructure.decodeNullableSerializableElement(serialDesc, 4, LongSerializer.INSTANCE, l);
                i |= 16;
            } else {
                // Indices outside 0..4 are reported through throwUnknownIndex instead of being
                // skipped.
                Logger2.throwUnknownIndex(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(serialDesc);
        return new ReceivedMessage(i, str, str2, str3, str4, l);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, ReceivedMessage receivedMessage) {
        // Null arguments throw NullPointerException here, before any output starts.
        encoder.getClass();
        receivedMessage.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        String str = receivedMessage.id;
        Long l = receivedMessage.timestamp;
        beginStructure.encodeStringElement(serialDesc, 0, str);

        beginStructure.encodeStringElement(serialDesc, 1, receivedMessage.from);

        beginStructure.encodeStringElement(serialDesc, 2, receivedMessage.kind);

        beginStructure.encodeStringElement(serialDesc, 3, receivedMessage.body);

        // A null ts is skipped unless the format asks for default values to be written. A non-null
        // ts is always written.
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 4) || l != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 4, LongSerializer.INSTANCE, l);
        }
        beginStructure.endStructure(serialDesc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        RecvSerializer recvSerializer = new RecvSerializer();
        INSTANCE = recvSerializer;
        // INSTANCE is assigned first because the descriptor takes the serializer as an argument.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("recv", recvSerializer, 5);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("from", false);
        generatedDescriptor.addElement("kind", false);
        generatedDescriptor.addElement("body", false);
        // true marks ts as optional, so it may be absent from input.
        generatedDescriptor.addElement("ts", true);
        descriptor = generatedDescriptor;
    }
}
