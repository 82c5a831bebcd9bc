/*
 * kotlinx.serialization serializer for WireEnvelope with three required elements: an int "v" at
 * index 0 holding version, an int "type" at index 1 and a string "data" at index 2. deserialize
 * takes elements in whatever order the decoder reports them and records each seen index in a bit
 * mask passed to the WireEnvelope constructor. serialize always writes all three in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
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

public final class EnvelopeSerializer implements GeneratedSerializer {
    public static final EnvelopeSerializer INSTANCE = new EnvelopeSerializer();
    private static final SerialDescriptor descriptor;

    private EnvelopeSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{intSerializer, intSerializer, StringSerializer.INSTANCE};
    }

    @Override
    public final WireEnvelope deserialize(Decoder source) {
        // getClass() acts as a null check, so a null source throws NullPointerException before any
        // decoding.
        source.getClass();
        SerialDescriptor descriptor = EnvelopeSerializer.descriptor;
        CompositeDecoder decoder = source.beginStructure(descriptor);
        boolean reading = true;
        // Bits 1, 2 and 4 mark indices 0, 1 and 2; a complete input gives 7, while one without
        // type gives 5 and leaves type at 0.
        int seenMask = 0;
        int type = 0;
        int version = 0;
        String data = null;
        while (reading) {
            int index = decoder.decodeElementIndex(descriptor);
            // -1 is the decoder's signal that no elements remain, and it ends the loop.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            data = decoder.decodeStringElement(descriptor, 2);
                            seenMask |= 4;
                        } else {
                            // Any other index goes to Logger2.throwUnknownIndex; null is returned
                            // only if that call comes back.
                            Logger2.throwUnknownIndex(index);
                            return null;
                        }
                    } else {
                        type = decoder.decodeIntElement(descriptor, 1);
                        seenMask |= 2;
                    }
                } else {
                    version = decoder.decodeIntElement(descriptor, 0);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }

        decoder.endStructure(descriptor);
        return new WireEnvelope(seenMask, version, type, data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, WireEnvelope value) {
        encoder.getClass();
        value.getClass();
        SerialDescriptor descriptor = EnvelopeSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeIntElement(descriptor, 0, value.version);
        output.encodeIntElement(descriptor, 1, value.type);
        output.encodeStringElement(descriptor, 2, value.data);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // Runs after INSTANCE is assigned, because that field is declared earlier and the
        // descriptor refers to it; false on each addElement marks the element required.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.dranenor.protocol.Wire.Envelope", INSTANCE, 3);
        generated.addElement("v", false);
        generated.addElement("type", false);
        generated.addElement("data", false);
        descriptor = generated;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.serialize(encoder, (WireEnvelope) value);
    }
}
