package unnamed;

public final class SerializableHolder {
    public final DescriptorBase serializer() {
        // Returns EnvelopeSerializer.INSTANCE on every call.
        return EnvelopeSerializer.INSTANCE;
    }
}
