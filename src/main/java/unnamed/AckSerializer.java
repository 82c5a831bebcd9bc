/*
 * Converts Ack values to and from a one-field structure through kotlinx.serialization. The static
 * block builds a descriptor named "ack" whose single element "id" is required and backed by a
 * String child serializer. serialize writes that field at index 0, and deserialize reads element
 * indices until the decoder signals the end. The private constructor leaves INSTANCE as the only
 * instance.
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

public final class AckSerializer implements GeneratedSerializer {
    public static final AckSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    private AckSerializer() {
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Bridge for the untyped interface method; a value that is not an Ack fails the cast with
        // ClassCastException.
        serialize(encoder, (Ack) value);
    }

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor is handed
        // this serializer as its owner.
        AckSerializer ackSerializer = new AckSerializer();
        INSTANCE = ackSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ack", ackSerializer, 1);
        generatedDescriptor.addElement("id", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One child serializer per descriptor element, in element order: element 0, "id", is a
        // String.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Ack deserialize(Decoder decoder) {
        SerialDescriptor encoderContext = descriptor;
        CompositeDecoder decoderD = decoder.beginStructure(encoderContext);
        boolean z = true;
        String strR = null;
        // i records which elements were seen, and bit 0 is set once "id" is read. For an encoded
        // object holding id "a1" the loop reads index 0, then gets -1, and builds Ack(1, "a1"); an
        // object with no elements gives Ack(0, null).
        int i = 0;
        while (z) {
            int iL = decoderD.decodeElementIndex(encoderContext);
            if (iL == -1) {
                z = false;
            } else {
                if (iL != 0) {
                    // Any index other than 0 goes to Logger2.throwUnknownIndex; the return after
                    // it is reached only if that call returns.
                    Logger2.throwUnknownIndex(iL);
                    return null;
                }
                strR = decoderD.decodeStringElement(encoderContext, 0);
                i = 1;
            }
        }
        decoderD.endStructure(encoderContext);
        return new Ack(i, strR);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Ack value) {
        SerialDescriptor encoderContext = descriptor;
        CompositeEncoder encoderD = encoder.beginStructure(encoderContext);
        encoderD.encodeStringElement(encoderContext, 0, value.id);
        encoderD.endStructure(encoderContext);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
