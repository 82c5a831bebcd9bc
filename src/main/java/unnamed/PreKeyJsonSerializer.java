/*
 * Converts PreKeyJson to and from a three-element structure: id as an int, pub as a string and sig
 * as an optional nullable string. Both directions use the single descriptor, whose indexes 0, 1
 * and 2 match the order of childSerializers and of the encode and decode calls. Decoding takes
 * elements in whatever order the input gives them and records which were seen in a bit mask handed
 * to the PreKeyJson constructor.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class PreKeyJsonSerializer implements GeneratedSerializer {
    public static final PreKeyJsonSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PreKeyJsonSerializer preKeyJsonSerializer = new PreKeyJsonSerializer();
        INSTANCE = preKeyJsonSerializer;
        // INSTANCE is set first and the same object is passed into the descriptor.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dranenor.protocol.Wire.PreKeyJson", preKeyJsonSerializer, 3);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("pub", false);
        // The true flag makes sig optional, so input may leave it out; id and pub are required.
        serialDescriptor.addElement("sig", true);
        descriptor = serialDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (PreKeyJson) value);
    }

    private PreKeyJsonSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order must match the element indexes: Int for id, String for pub, nullable String for
        // sig.
        return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final PreKeyJson deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int id = 0;
        String sig = null;
        // Bits of the mask record which fields were read.
        int mask = 0;
        boolean more = true;
        String pub = null;
        while (more) {
            // Index -1 means the input has no more elements and ends the loop.
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // An index outside 0 to 2 is reported through throwUnknownIndex; the
                            // return null after it is reached only if that call returns.
                            Logger2.throwUnknownIndex(index);
                            return null;
                        }
                        // The current sig is passed as the previous value, and a repeated element
                        // overwrites it.
                        sig = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, sig);
                        mask |= 4;
                    } else {
                        pub = input.decodeStringElement(desc, 1);
                        mask |= 2;
                    }
                } else {
                    id = input.decodeIntElement(desc, 0);
                    mask |= 1;
                }
            } else {
                more = false;
            }
        }
        input.endStructure(desc);
        // Input holding only id 7 and a pub ends with mask 1 | 2 = 3 and sig still null. Note the
        // argument order here is pub, sig, mask, id.
        return new PreKeyJson(pub, sig, mask, id);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, PreKeyJson preKeyJson) {
        encoder.getClass();
        preKeyJson.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // id and pub are written on every call.
        output.encodeIntElement(desc, 0, preKeyJson.id);
        output.encodeStringElement(desc, 1, preKeyJson.pub);
        // A null sig is left out unless the encoder asks for defaults; a non-null sig is always
        // written.
        if (output.shouldEncodeElementDefault(desc, 2) || preKeyJson.sig != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, preKeyJson.sig);
        }
        output.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
