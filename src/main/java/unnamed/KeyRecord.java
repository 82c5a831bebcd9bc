package unnamed;

/** A peer's identity key as kept here: the key (shown as a QR code) and its safety number. */
public final class KeyRecord {
    public final byte[] payload;
    public final String fingerprint;

    public KeyRecord(byte[] payload, String fingerprint) {
        this.payload = payload;
        this.fingerprint = fingerprint;
    }
}
