/*
 * kotlinx.serialization serializer for PairJoin, named "pair_join", with one required string
 * element "pair". serialize writes pairJoin.pair as element 0. deserialize reads elements until
 * the decoder reports the end, then builds PairJoin from the string and a mask of what was seen.
 * The static block creates INSTANCE before the descriptor, because the descriptor is built around
 * it.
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

public final class PairJoinSerializer implements GeneratedSerializer {

    public static final PairJoinSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (PairJoin) value);
    }

    private PairJoinSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The position in this array matches element index 0 in the descriptor.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final PairJoin deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDesc = PairJoinSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        // Seen mask: it is 1 once pair has been read, and stays 0 if the structure ends without
        // it. The mask goes to the PairJoin constructor with the possibly null string.
        int i = 0;
        boolean z = true;
        String str = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
            // -1 is the decoder's end-of-structure index.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(serialDesc, 0);
                i = 1;
            } else {
                // Any index other than 0 is reported through throwUnknownIndex.
                Logger2.throwUnknownIndex(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(serialDesc);
        return new PairJoin(i, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, PairJoin pairJoin) {
        // These getClass calls throw NullPointerException on a null encoder or value.
        encoder.getClass();
        pairJoin.getClass();
        SerialDescriptor serialDesc = PairJoinSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        beginStructure.encodeStringElement(serialDesc, 0, pairJoin.pair);
        beginStructure.endStructure(serialDesc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        PairJoinSerializer pairJoinSerializer = new PairJoinSerializer();
        INSTANCE = pairJoinSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("pair_join", pairJoinSerializer, 1);
        generatedDescriptor.addElement("pair", false);
        descriptor = generatedDescriptor;
    }
}
