package unnamed;

/** A binary frame from the chat server (an attachment chunk). */
public final class ChunkEvent extends ServiceEvent {
    public final byte[] data;

    public ChunkEvent(byte[] data) {
        this.data = data;
    }
}
