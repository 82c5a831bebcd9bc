package unnamed;

/** A finished voice note: its encoded bytes and its length in seconds. */
public final class RecordedAudio {
    public final byte[] bytes;
    public final double seconds;

    public RecordedAudio(byte[] bytes, double seconds) {
        this.bytes = bytes;
        this.seconds = seconds;
    }
}
