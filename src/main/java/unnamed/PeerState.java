package unnamed;

/** A direct thread on the home list: the peer's id (username), shown name and whether its key is verified. */
public final class PeerState {
    public final String id;
    public final String name;
    public final boolean verified;

    public PeerState(String id, String name, boolean verified) {
        this.id = id;
        this.name = name;
        this.verified = verified;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PeerState && ((PeerState) o).id.equals(id) && ((PeerState) o).name.equals(name)
                && ((PeerState) o).verified == verified;
    }

    @Override
    public int hashCode() {
        return id.hashCode() * 31 + name.hashCode();
    }
}
