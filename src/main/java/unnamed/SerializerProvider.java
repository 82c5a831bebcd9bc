package unnamed;

public final class SerializerProvider {

    /**
     * Always returns the shared AckSerializer instance; no new serializer is created.
     */
    public final DescriptorBase serializer() {
        return AckSerializer.INSTANCE;
    }
}
