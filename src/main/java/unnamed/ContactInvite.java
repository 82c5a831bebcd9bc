package unnamed;

/** A scanned contact code: the peer's id and its identity key. */
public final class ContactInvite {
    public final String peerId;
    public final byte[] payload;

    public ContactInvite(String peerId, byte[] payload) {
        this.peerId = peerId;
        this.payload = payload;
    }
}
