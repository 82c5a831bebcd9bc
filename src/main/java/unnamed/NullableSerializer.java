package unnamed;

public final class NullableSerializer implements DescriptorBase {
    public final DescriptorBase serializer;
    public final NullableDescriptor descriptor;

    public NullableSerializer(DescriptorBase serializer) {
        // Fails with a NullPointerException when serializer is null, before any field is set.
        serializer.getClass();
        this.serializer = serializer;
        this.descriptor = new NullableDescriptor(serializer.getDescriptor());
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The not-null mark is read first; when it reports null, nothing more is consumed and null
        // is returned.
        if (decoder.decodeNotNullMark())
            return decoder.decodeSerializableValue((DescriptorBase) serializer);
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        // Exact class match, so subclasses never compare equal; equality and hashCode rest only on
        // the wrapped serializer.
        if (o == null || NullableSerializer.class != o.getClass())
            return false;
        if (!ObjectsUtil.equals(this.serializer, ((NullableSerializer)o).serializer))
            return false;
        return true;
    }

    @Override
    public final EncoderContext getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final int hashCode() {
        return this.serializer.hashCode();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        if (value != null) {
            encoder.encodeSerializableValue((DescriptorBase) this.serializer, value);
            return;
        }
        encoder.encodeNull();
    }
}
