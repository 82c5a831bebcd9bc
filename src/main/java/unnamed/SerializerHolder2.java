package unnamed;

public final class SerializerHolder2 {

    /**
     * Always returns the shared PairOpenedSerializer instance; nothing is created per call.
     */
    public final DescriptorBase serializer() {
        return PairOpenedSerializer.INSTANCE;
    }
}
