package unnamed;

/** A direct thread's entry on the home list; its key is the peer id (the messages' channel). */
public final class PeerEntry extends ListEntry {
    public final PeerState peer;

    public PeerEntry(PeerState peer) {
        this.peer = peer;
    }

    @Override
    public String getKey() {
        return peer.id;
    }
}
