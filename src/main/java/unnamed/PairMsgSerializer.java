/*
 * Encodes and decodes PairMessage as a structure named pair_msg with two required string elements:
 * pair at index 0 and body at index 1. The single instance and the shared descriptor are built in
 * the static initializer. childSerializers lists one string serializer per element, in the same
 * index order. Decoding reads elements in whatever order the decoder reports them and records
 * which ones arrived in a bit mask, which is passed to the PairMessage constructor.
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

public final class PairMsgSerializer implements GeneratedSerializer {

    private PairMsgSerializer() {
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // Bridges the untyped KSerializer entry point to the typed overload below; an argument
        // that is not a PairMessage fails at the cast.
        serialize(encoder, (PairMessage) obj);
    }

    public static final PairMsgSerializer INSTANCE;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final PairMessage deserialize(Decoder input) {
        CompositeDecoder decoder = input.beginStructure(descriptor);
        boolean decoding = true;
        int index = 0;
        String pair = null;
        String body = null;
        while (decoding) {
            int elementIndex = decoder.decodeElementIndex(descriptor);
            switch (elementIndex) {
                case 0:
                    pair = decoder.decodeStringElement(descriptor, 0);
                    // Bit 0 marks pair as seen and bit 1 marks body. A message with both fields
                    // yields a mask of 3, and one with only body yields 2.
                    index = index | 0x1;
                    break;
                case 1:
                    body = decoder.decodeStringElement(descriptor, 1);
                    index = index | 0x2;
                    break;
                // -1 is the decoder's signal that no elements remain, which ends the loop.
                case -1:
                    decoding = false;
                    break;
                default:
                    // Any other index is handed to throwUnknownIndex; if that call returns,
                    // decoding yields null without calling endStructure.
                    Logger2.throwUnknownIndex(elementIndex);
                    return null;
            }
        }

        decoder.endStructure(descriptor);
        return new PairMessage(index, pair, body);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, PairMessage message) {
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, message.pair);
        composite.encodeStringElement(descriptor, 1, message.body);
        composite.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor takes this
        // serializer as its owner.
        PairMsgSerializer serializer = new PairMsgSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("pair_msg",
                serializer,
                2);
        // Elements are added in index order, so pair gets index 0 and body gets index 1, matching
        // the constants in serialize and deserialize; false marks each as not optional.
        builder.addElement("pair", false);
        builder.addElement("body", false);
        descriptor = builder;
    }
}
