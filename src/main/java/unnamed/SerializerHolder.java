package unnamed;

public final class SerializerHolder {
    /**
     * Always returns the same shared NoteSerializer instance.
     */
    public final ValueSerializer serializer() {
        return NoteSerializer.INSTANCE;
    }
}
