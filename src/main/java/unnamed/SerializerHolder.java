package unnamed;

public final class SerializerHolder {
    /**
     * Always returns the same shared NoteSerializer instance.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return NoteSerializer.INSTANCE;
    }
}
