package unnamed;

/**
 * Serializer for PairMessage with two required string fields, "pair" then "body", under the serial
 * name "pair_msg".
 */
public final class PairMsgSerializer implements Serializer {

    private PairMsgSerializer() {
    }

    @Override
    public void serialize(StructEncoder encoder, Object obj) {
        serialize(encoder, (PairMessage) obj);
    }

    public static final PairMsgSerializer INSTANCE;

    @Override
    public final DescriptorBase[] childSerializers() {
        return new DescriptorBase[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final PairMessage deserialize(DecoderInput input) {
        StructDecoder decoder = input.beginStructure(descriptor);
        // Bit 0x1 marks "pair" as read and bit 0x2 marks "body". The mask goes to the PairMessage
        // constructor with both values.
        boolean decoding = true;
        int index = 0;
        String pair = null;
        String body = null;
        while (decoding) {
            int elementIndex = decoder.decodeElementIndex(descriptor);
            switch (elementIndex) {
                case 0:
                    pair = decoder.decodeStringElement(descriptor, 0);
                    index = index | 0x1;
                    break;
                case 1:
                    body = decoder.decodeStringElement(descriptor, 1);
                    index = index | 0x2;
                    break;
                // An index of -1 ends the structure. Fields may arrive in any order before it.
                case -1:
                    decoding = false;
                    break;
                default:
                    // Any index other than 0, 1 or -1 goes to Logger2.throwUnknownIndex, and null
                    // is returned after it.
                    Logger2.throwUnknownIndex(elementIndex);
                    return null;
            }
        }

        decoder.endStructure(descriptor);
        return new PairMessage(index, pair, body);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(StructEncoder encoder, PairMessage message) {
        // Elements are written in descriptor order, 0 then 1, which matches the indexes read back
        // in deserialize.
        SequentialStructEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, message.pair);
        composite.encodeStringElement(descriptor, 1, message.body);
        composite.endStructure(descriptor);
    }

    @Override
    public DescriptorBase[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }

    private static final Descriptor descriptor;

    static {
        // INSTANCE is set before the builder is created because the builder takes the serializer.
        // The count 2 must match the number of add calls.
        PairMsgSerializer serializer = new PairMsgSerializer();
        INSTANCE = serializer;
        ClassDescriptorBuilder builder = new ClassDescriptorBuilder("pair_msg",
                serializer,
                2);
        builder.add("pair", false);
        builder.add("body", false);
        descriptor = builder;
    }
}
