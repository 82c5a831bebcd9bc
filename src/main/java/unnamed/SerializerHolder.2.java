package unnamed;

public final class SerializerHolder {
    /**
     * Always hands back the shared ChatSerializer instance; nothing is built per call.
     */
    public final DescriptorBase serializer() {
        return ChatSerializer.INSTANCE;
    }
}
