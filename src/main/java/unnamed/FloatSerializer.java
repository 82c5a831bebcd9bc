package unnamed;

/**
 * Stateless singleton whose descriptor names the type "kotlin.Float" with kind PrimitiveKind.f.
 */
public final class FloatSerializer implements DescriptorBase {
    public static final FloatSerializer INSTANCE = new FloatSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Float", PrimitiveKind.f);

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.B();
    }

    @Override
    public final EncoderContext getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(StructEncoder encoder, Object obj) {
        // Accepts any Number and narrows it to float, so an Integer 16777217 is written as
        // 1.6777216E7.
        float floatValue = ((Number) obj).floatValue();
        encoder.encodeFloat(floatValue);
    }
}
