package unnamed;

public final class BooleanSerializer implements DescriptorBase {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    /**
     * One descriptor named kotlin.Boolean is shared by every use.
     */
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Boolean", PrimitiveKind.BOOLEAN);

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeBoolean();
    }

    @Override
    public final EncoderContext getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // value must be a Boolean; any other type fails with a ClassCastException.
        encoder.encodeBoolean((Boolean)value);
    }
}
