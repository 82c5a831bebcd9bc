/*
 * Converts SentMsg to and from a structure with serial name sent and one required string element,
 * id. Decoding reads elements until the end marker, sets the mask when id appears, and passes mask
 * and id to the SentMsg constructor. Encoding always writes id.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class SentMsgSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared above the static block, so it is already set when the block passes it
     * to the descriptor.
     */
    public static final SentMsgSerializer INSTANCE = new SentMsgSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("sent", INSTANCE, 1);
        serialDescriptor.addElement("id", false);
        descriptor = serialDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (SentMsg) value);
    }

    private SentMsgSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final SentMsg deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean more = true;
        // Bits of the mask record which fields were read.
        int mask = 0;
        String id = null;
        while (more) {
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    // Only index 0 exists; any other index is reported through throwUnknownIndex.
                    Logger2.throwUnknownIndex(index);
                    return null;
                }
                id = input.decodeStringElement(desc, 0);
                // Plain assignment works instead of OR because there is a single field. Input
                // without id leaves mask 0 and id null.
                mask = 1;
            } else {
                more = false;
            }
        }
        input.endStructure(desc);
        // Input holding id a1 yields SentMsg built from mask 1 and a1.
        return new SentMsg(mask, id);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, SentMsg sentMsg) {
        encoder.getClass();
        sentMsg.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, sentMsg.id);
        output.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
