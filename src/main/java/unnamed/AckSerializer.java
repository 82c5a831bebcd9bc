package unnamed;

public final class AckSerializer implements SerialCodec {
    public static final AckSerializer INSTANCE;
    private static final EncoderContext descriptor;

    private AckSerializer() {
    }

    @Override
    public void serialize(StructEncoder encoder, Object value) {
        serialize(encoder, (Ack) value);
    }

    static {
        AckSerializer ackSerializer = new AckSerializer();
        INSTANCE = ackSerializer;
        // The descriptor has one element, "id", at index 0. Encode and decode must use that same
        // index.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("ack", ackSerializer, 1);
        generatedDescriptor.addElement("id", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final DescriptorBase[] childSerializers() {
        // There is exactly one child serializer, matching the single element.
        return new DescriptorBase[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Ack deserialize(DecoderInput decoder) {
        EncoderContext encoderContext = descriptor;
        ElementDecoder decoderD = decoder.beginStructure(encoderContext);
        boolean z = true;
        String strR = null;
        int i = 0;
        while (z) {
            // Elements are read until decodeElementIndex returns -1, which ends the structure.
            int iL = decoderD.decodeElementIndex(encoderContext);
            if (iL == -1) {
                z = false;
            } else {
                // Any index other than 0 goes to unknownField. If that call returns, the result is
                // null.
                if (iL != 0) {
                    SerializationErrors.unknownField(iL);
                    return null;
                }
                strR = decoderD.decodeStringElement(encoderContext, 0);
                // i becomes 1 only when id was read. Otherwise Ack receives 0 and a null id.
                i = 1;
            }
        }
        decoderD.endStructure(encoderContext);
        return new Ack(i, strR);
    }

    @Override
    public final EncoderContext getDescriptor() {
        return descriptor;
    }

    public final void serialize(StructEncoder encoder, Ack value) {
        EncoderContext encoderContext = descriptor;
        ElementEncoder encoderD = encoder.beginStructure(encoderContext);
        encoderD.encodeStringElement(encoderContext, 0, value.id);
        encoderD.endStructure(encoderContext);
    }

    @Override
    public DescriptorBase[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }
}
