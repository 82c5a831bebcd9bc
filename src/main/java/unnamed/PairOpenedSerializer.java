package unnamed;

public final class PairOpenedSerializer implements FieldSerializer {
    public static final PairOpenedSerializer INSTANCE = new PairOpenedSerializer();
    private static final StructDescriptor descriptor;

    private PairOpenedSerializer() {
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // ttl is a nullable int, matching the descriptor entry marked optional.
        return new ValueSerializer[]{StringValueSerializer.INSTANCE, NullableSerializers.nullable(IntValueSerializer.INSTANCE)};
    }

    @Override
    public final PairOpened deserialize(StructDecoder source) {
        source.getClass();
        StructDescriptor descriptor = PairOpenedSerializer.descriptor;
        ElementDecoder decoder = source.beginStructure(descriptor);
        boolean reading = true;
        // Bit 1 marks that pair was read and bit 2 that ttl was read. A missing ttl stays null
        // with bit 2 clear.
        int seenMask = 0;
        String pair = null;
        Integer ttl = null;
        while (reading) {
            int index = decoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        // The previously decoded ttl is passed as the old value when the element
                        // repeats.
                        ttl = (Integer) decoder.decodeNullableElement(descriptor, 1, IntValueSerializer.INSTANCE, ttl);
                        seenMask |= 2;
                    } else {
                        // An index other than 0 or 1 is reported as unknown.
                        CommonSupport.throwUnknownIndex(index);
                        return null;
                    }
                } else {
                    pair = decoder.decodeString(descriptor, 0);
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
    public final StructDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(StructEncoder encoder, PairOpened pairOpened) {
        encoder.getClass();
        pairOpened.getClass();
        StructDescriptor descriptor = PairOpenedSerializer.descriptor;
        ElementEncoder output = encoder.beginStructure(descriptor);
        String pair = pairOpened.pair;
        Integer ttl = pairOpened.ttl;
        output.encodeString(descriptor, 0, pair);
        // A null ttl is omitted unless the output format asks for defaults to be encoded. A
        // non-null ttl is always written.
        if (output.shouldEncodeDefaults(descriptor) || ttl != null) {
            output.encodeNullableElement(descriptor, 1, IntValueSerializer.INSTANCE, ttl);
        }

        output.endStructure(descriptor);
    }

    @Override
    public ValueSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }

    static {
        GeneratedDescriptor generated = new GeneratedDescriptor("pair_opened", INSTANCE, 2);
        generated.addElement("pair", false);
        // Only ttl is optional, so pair must be present.
        generated.addElement("ttl", true);
        descriptor = generated;
    }

    @Override
    public void serialize(StructEncoder encoder, Object value) {
        this.serialize(encoder, (PairOpened) value);
    }
}
