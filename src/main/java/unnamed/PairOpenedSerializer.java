/*
 * kotlinx.serialization serializer for PairOpened, named "pair_opened", with a required string
 * "pair" at index 0 and an optional nullable int "ttl" at index 1. deserialize collects the
 * elements the decoder reports and marks the seen indices in a bit mask that goes to the
 * PairOpened constructor along with the values. serialize always writes pair and writes ttl only
 * when needed.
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

public final class PairOpenedSerializer implements GeneratedSerializer {
    public static final PairOpenedSerializer INSTANCE = new PairOpenedSerializer();
    private static final SerialDescriptor descriptor;

    private PairOpenedSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 1 uses the nullable wrapper so that a null ttl can be written and read.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final PairOpened deserialize(Decoder source) {
        source.getClass();
        SerialDescriptor descriptor = PairOpenedSerializer.descriptor;
        CompositeDecoder decoder = source.beginStructure(descriptor);
        boolean reading = true;
        // Bit 1 marks pair as seen and bit 2 marks ttl; an input with only pair gives 1 and leaves
        // ttl null.
        int seenMask = 0;
        String pair = null;
        Integer ttl = null;
        while (reading) {
            int index = decoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        // The current ttl is passed as the previous value in case the decoder
                        // reports index 1 more than once.
                        ttl = (Integer) decoder.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, ttl);
                        seenMask |= 2;
                    } else {
                        // Unknown indices go to Logger2.throwUnknownIndex; null is returned only
                        // if that call comes back.
                        Logger2.throwUnknownIndex(index);
                        return null;
                    }
                } else {
                    pair = decoder.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }

        decoder.endStructure(descriptor);
        return new PairOpened(seenMask, pair, ttl);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, PairOpened pairOpened) {
        encoder.getClass();
        pairOpened.getClass();
        SerialDescriptor descriptor = PairOpenedSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        String pair = pairOpened.pair;
        Integer ttl = pairOpened.ttl;
        output.encodeStringElement(descriptor, 0, pair);
        // A null ttl is left out unless the encoder asks for default-valued elements; a non-null
        // ttl such as 30 is always written.
        if (output.shouldEncodeElementDefault(descriptor, 1) || ttl != null) {
            output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, ttl);
        }

        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("pair_opened", INSTANCE, 2);
        generated.addElement("pair", false);
        // true marks ttl optional in the descriptor, unlike pair.
        generated.addElement("ttl", true);
        descriptor = generated;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.serialize(encoder, (PairOpened) value);
    }
}
