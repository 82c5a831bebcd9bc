package unnamed;

public final class EnvelopeSerializer implements FieldSerializer {
    public static final EnvelopeSerializer INSTANCE = new EnvelopeSerializer();
    private static final StructDescriptor descriptor;

    private EnvelopeSerializer() {
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // The entries must follow the descriptor's element order: two ints, then a string.
        ValueSerializer intSerializer = IntValueSerializer.INSTANCE;
        return new ValueSerializer[]{intSerializer, intSerializer, StringValueSerializer.INSTANCE};
    }

    @Override
    public final WireEnvelope deserialize(StructDecoder source) {
        source.getClass();
        StructDescriptor descriptor = EnvelopeSerializer.descriptor;
        ElementDecoder decoder = source.beginStructure(descriptor);
        boolean reading = true;
        // Bits 1, 2 and 4 record which of elements 0, 1 and 2 were read, and WireEnvelope receives
        // this mask. An absent element keeps its default: 0 for the ints and null for data.
        int seenMask = 0;
        int type = 0;
        int version = 0;
        String data = null;
        while (reading) {
            // An index of -1 ends the loop. Elements may arrive in any order.
            int index = decoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            data = decoder.decodeString(descriptor, 2);
                            seenMask |= 4;
                        } else {
                            // An index outside 0 to 2 is reported as unknown.
                            CommonSupport.throwUnknownIndex(index);
                            return null;
                        }
                    } else {
                        type = decoder.decodeInt(descriptor, 1);
                        seenMask |= 2;
                    }
                } else {
                    version = decoder.decodeInt(descriptor, 0);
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
    public final StructDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(StructEncoder encoder, WireEnvelope value) {
        encoder.getClass();
        value.getClass();
        StructDescriptor descriptor = EnvelopeSerializer.descriptor;
        ElementEncoder output = encoder.beginStructure(descriptor);
        // All three elements are always written, even when data is null.
        output.encodeInt(0, value.version, descriptor);
        output.encodeInt(1, value.type, descriptor);
        output.encodeString(descriptor, 2, value.data);
        output.endStructure(descriptor);
    }

    @Override
    public ValueSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }

    static {
        // Element names and positions must match the indices used by both deserialize and
        // serialize. None of the three is optional.
        GeneratedDescriptor generated = new GeneratedDescriptor("com.dranenor.protocol.Wire.Envelope", INSTANCE, 3);
        generated.addElement("v", false);
        generated.addElement("type", false);
        generated.addElement("data", false);
        descriptor = generated;
    }

    @Override
    public void serialize(StructEncoder encoder, Object value) {
        this.serialize(encoder, (WireEnvelope) value);
    }
}
